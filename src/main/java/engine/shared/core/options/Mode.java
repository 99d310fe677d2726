package engine.shared.core.options;

/**
 * Modes compared with SplineInterpolator.mode and filter in the walk of CurveSegment2 and SampleResampler2.
 */
public enum Mode {
	PLAIN,
	LOWER,
	SURFACE,
	OCEAN_FLOOR
}
