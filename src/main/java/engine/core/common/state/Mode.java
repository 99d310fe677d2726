package engine.core.common.state;

/**
 * Modes compared with SplineInterpolator.kind and mode in the walk of CurveSampler6 and others.
 */
public enum Mode {
	SURFACE,
	TRAILING,
	SEABED,
	OCEAN_FLOOR,
	RAW,
	PREVIOUS,
	START,
	END,
	PRIMARY,
	SECONDARY,
	LOWER,
	NEXT,
	UPPER,
	DIRECT,
	ELECTRIC_FIELD,
	FIRST,
	LAST,
	NONE,
	FLOOR
}
