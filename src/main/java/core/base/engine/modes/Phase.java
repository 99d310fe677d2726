package core.base.engine.modes;

/**
 * Phases compared with SplineInterpolator.mode in the walk of SpreadingBlock.
 */
public enum Phase {
	NONE,
	RANGE
}
