package lib.shared.common.modes;

/**
 * Phases compared with SplineInterpolator.mode in the walk of BitReader and BaseTool.
 */
public enum Phase {
	START,
	END,
	NONE,
	FORWARD
}
