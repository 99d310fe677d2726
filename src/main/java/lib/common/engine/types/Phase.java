package lib.common.engine.types;

/**
 * Phases compared with SplineInterpolator.mode in the walk of FilterCollector.
 */
public enum Phase {
	NONE,
	PARTIAL
}
