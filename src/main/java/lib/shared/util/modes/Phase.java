package lib.shared.util.modes;

/**
 * Phases compared with SplineInterpolator.phase and mode in the walk of PageSpan and SpriteRenderer.
 */
public enum Phase {
	FIXED,
	BELOW,
	NONE,
	PARTIAL
}
