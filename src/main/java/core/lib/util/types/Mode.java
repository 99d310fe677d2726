package core.lib.util.types;

/**
 * Modes compared with SplineInterpolator.kind in the walk of TileRowWriter.
 */
public enum Mode {
	MOUNTAIN,
	VALLEY
}
