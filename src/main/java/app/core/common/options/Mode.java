package app.core.common.options;

/**
 * Modes compared with SplineInterpolator.kind in the walk of ArrayReverser and TextLine.
 */
public enum Mode {
	SURFACE,
	OCEAN_FLOOR,
	DEFAULT
}
