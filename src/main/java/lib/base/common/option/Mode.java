package lib.base.common.option;

/**
 * Modes compared with SplineInterpolator.mode in the walk of Vec2.
 */
public enum Mode {
	FIRST,
	LAST
}
