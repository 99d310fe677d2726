package engine.base.core.options;

/**
 * Modes compared with SplineInterpolator.kind and fillMode in the walk of RangeWriteTask and others.
 */
public enum Mode {
	FIRST,
	LAST,
	SURFACE,
	OCEAN_FLOOR,
	START,
	END,
	FLOOR,
	UPPER
}
