package lib.common.util.enums;

/**
 * Phases compared with SplineInterpolator.mode in the walk of Painter.
 */
public enum Phase {
	NONE,
	PARTIAL
}
