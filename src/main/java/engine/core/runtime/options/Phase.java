package engine.core.runtime.options;

/**
 * Phases compared with SplineInterpolator.mode in the walk of PathSimplifier.
 */
public enum Phase {
	NONE,
	PARTIAL
}
