package lib.core.common.types;

/**
 * Modes compared with SplineInterpolator.kind and mode in the walk of SequenceRunner and others.
 */
public enum Mode {
	PRIMARY,
	SECONDARY,
	SURFACE,
	OCEAN_FLOOR,
	OFF,
	NEXT,
	CURRENT,
	LOWER,
	UPPER,
	COUNT,
	ROLLING,
	FIRST,
	DEFAULT,
	TARGET,
	OFFSET,
	STANDARD,
	POINT,
	START,
	END,
	NONE
}
