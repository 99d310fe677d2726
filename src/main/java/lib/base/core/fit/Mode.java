package lib.base.core.fit;

/**
 * Modes compared with SplineInterpolator.mode in the walk of RangeWorker and Sampler.2.
 */
public enum Mode {
	STEP,
	SEARCH,
	NONE,
	LOWER
}
