package lib.shared.core.option;

/**
 * Modes compared with SplineInterpolator.kind and mode in the walk of TextOverlay and others.
 */
public enum Mode {
	FIRST,
	LAST,
	CURRENT,
	NEXT,
	RAW,
	OCEAN_FLOOR,
	PREVIOUS,
	DIRECT
}
