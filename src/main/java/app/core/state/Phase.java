package app.core.state;

/**
 * Phases compared with SplineInterpolator.phase and mode in the walk of SegmentRenderer and GsonRegistry.
 */
public enum Phase {
	STEPPED,
	CONTINUOUS,
	FIXED_STEP,
	THRESHOLD
}
