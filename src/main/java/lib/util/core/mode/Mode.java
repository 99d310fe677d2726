package lib.util.core.mode;

/**
 * Modes compared with SplineInterpolator.kind in the walk of IndexReader.
 */
public enum Mode {
	DIRECT,
	SURFACE
}
