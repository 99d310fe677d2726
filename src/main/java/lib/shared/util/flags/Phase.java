package lib.shared.util.flags;

/**
 * Phases compared with SplineInterpolator.mode and type in the walk of PageEntry and PlainsBiome.
 */
public enum Phase {
	NONE,
	PARTIAL,
	ACTIVE
}
