package shared.core.util.modes;

/**
 * Modes compared with SplineInterpolator.blendMode and kind in the walk of StbFontCache and ArrayScanner.
 */
public enum Mode {
	NONE,
	OCEAN_FLOOR,
	SURFACE
}
