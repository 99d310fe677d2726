package lib.gfx.core.mode;

/**
 * Phases compared with SplineInterpolator.mode in the walk of Command.
 */
public enum Phase {
	NONE,
	PARTIAL
}
