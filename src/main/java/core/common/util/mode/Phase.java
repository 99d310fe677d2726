package core.common.util.mode;

/**
 * Phases compared with SplineInterpolator.mode in the walk of SolidBlock.
 */
public enum Phase {
	NONE,
	PARTIAL
}
