package lib.shared.util.flags;

/**
 * Modes compared with SplineInterpolator.blendMode and mode in the walk of PageEntry and PlainsBiome.
 */
public enum Mode {
	NONE,
	NEXT,
	DEFAULT,
	LOWER
}
