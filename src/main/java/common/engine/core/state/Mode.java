package common.engine.core.state;

/**
 * Modes compared with SplineInterpolator.kind and interpolationMode in the walk of RangeSearch and others.
 */
public enum Mode {
	START_VALUE,
	TABLE_COLUMN,
	DIRECT,
	LOWER,
	START,
	END,
	SURFACE,
	FLOOR
}
