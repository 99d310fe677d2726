package lib.gfx.base.state;

/**
 * Modes compared with SplineInterpolator.mode in the walk of Layer2.
 */
public enum Mode {
	DIRECT,
	LOWER
}
