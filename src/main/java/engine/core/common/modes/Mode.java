package engine.core.common.modes;

/**
 * Modes compared with SplineInterpolator.kind and levelMode in the walk of LookupException and others.
 */
public enum Mode {
	PREVIOUS,
	NEXT,
	SURFACE,
	OCEAN_FLOOR,
	FIRST,
	LAST,
	START,
	END,
	OFFSET
}
