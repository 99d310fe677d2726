package lib.engine.common.types;

/**
 * Modes compared with SplineInterpolator.kind in the walk of IntervalSearcher and ByteValueCache.
 */
public enum Mode {
	SURFACE,
	OCEAN_FLOOR,
	START,
	END
}
