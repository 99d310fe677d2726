package lib.shared.util.modes;

/**
 * Modes compared with SplineInterpolator.mode and kind in the walk of PageSpan and SpriteRenderer.
 */
public enum Mode {
	NONE,
	LOWER,
	SURFACE,
	OCEAN_FLOOR
}
