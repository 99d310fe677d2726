package lib.core.common.flags;

/**
 * Modes compared with SplineInterpolator.anchor in the walk of GridPanel and TimedInterpolator.
 */
public enum Mode {
	FLOOR,
	SURFACE,
	FIRST,
	LAST
}
