package core.lib.util.types;

/**
 * Phases compared with SplineInterpolator.mode in the walk of TileRowWriter.
 */
public enum Phase {
	NONE,
	PARTIAL
}
