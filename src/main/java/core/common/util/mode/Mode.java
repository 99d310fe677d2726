package core.common.util.mode;

/**
 * Modes compared with SplineInterpolator.filter in the walk of SolidBlock.
 */
public enum Mode {
	SURFACE,
	EDGE
}
