package shared.base.core.types;

/**
 * Modes compared with SplineInterpolator.kind and sampling in the walk of PathSearch and others.
 */
public enum Mode {
	START,
	END,
	CURRENT,
	NEXT,
	SURFACE,
	OCEAN_FLOOR,
	FIRST,
	LAST,
	LOWER
}
