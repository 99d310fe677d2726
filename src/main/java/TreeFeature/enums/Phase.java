package TreeFeature.enums;

/**
 * Phases compared with SplineInterpolator.mode in the walk of LoopScheduler and CurveSampler.
 */
public enum Phase {
	NONE,
	FORWARD,
	PARTIAL
}
