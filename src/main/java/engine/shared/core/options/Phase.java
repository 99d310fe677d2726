package engine.shared.core.options;

/**
 * Phases compared with SplineInterpolator.phase and mode in the walk of CurveSegment2 and SampleResampler2.
 */
public enum Phase {
	FIXED_STEP,
	RANGED,
	NONE,
	PARTIAL
}
