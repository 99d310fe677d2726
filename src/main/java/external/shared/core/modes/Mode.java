package external.shared.core.modes;

/**
 * Modes compared with SplineInterpolator.kind in the walk of CacheBlock.
 */
public enum Mode {
	UPPER,
	LOWER
}
