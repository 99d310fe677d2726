package lib.common.engine.modes;

/**
 * Phases compared with SplineInterpolator.sMode in the walk of TextListEntry.
 */
public enum Phase {
	NONE,
	PARTIAL
}
