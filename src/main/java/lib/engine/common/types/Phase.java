package lib.engine.common.types;

/**
 * Phases compared with SplineInterpolator.mode in the walk of IntervalSearcher and ByteValueCache.
 */
public enum Phase {
	NONE,
	BOUNDED,
	PARTIAL
}
