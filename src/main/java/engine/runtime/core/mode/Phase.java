package engine.runtime.core.mode;

/**
 * Phases compared with SplineInterpolator.phase in the walk of InterpolationSearch.
 */
public enum Phase {
	STEPPED,
	TIMED
}
