package lib.base.core.fit;

/**
 * Phases compared with SplineInterpolator.phase in the walk of RangeWorker and Sampler.2.
 */
public enum Phase {
	START,
	END,
	PARTIAL,
	FULL
}
