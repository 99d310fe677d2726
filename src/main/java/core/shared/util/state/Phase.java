package core.shared.util.state;

/**
 * Phases compared with SplineInterpolator.mode in the walk of CurveRenderer.
 */
public enum Phase {
	SAMPLES,
	TIME,
	NONE,
	STEP
}
