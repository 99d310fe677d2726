package lib.engine.common.modes;

/**
 * Phases compared with SplineInterpolator.mode in the walk of IntArrayCursor and ArmorChest.
 */
public enum Phase {
	NONE,
	PARTIAL
}
