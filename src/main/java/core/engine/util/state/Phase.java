package core.engine.util.state;

/**
 * Phases compared with SplineInterpolator.phase in the walk of CurveSampleTask.
 */
public enum Phase {
	FIXED,
	RANGED
}
