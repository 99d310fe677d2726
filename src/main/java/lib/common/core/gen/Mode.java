package lib.common.core.gen;

/**
 * Modes compared with SplineInterpolator.kind in the walk of CaveCarver.
 */
public enum Mode {
	SURFACE,
	FORWARD
}
