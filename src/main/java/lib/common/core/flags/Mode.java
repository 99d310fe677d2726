package lib.common.core.flags;

/**
 * Modes compared with SplineInterpolator.mode in the walk of ButterflyTask and SearchTask.
 */
public enum Mode {
	START,
	END,
	FIRST,
	LAST
}
