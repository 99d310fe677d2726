package core.shared.runtime.flags;

/**
 * Phases compared with SplineInterpolator.mode in the walk of AbstractCurveSampler.
 */
public enum Phase {
	NONE,
	RELATIVE
}
