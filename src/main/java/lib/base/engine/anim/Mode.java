package lib.base.engine.anim;

/**
 * Modes compared with SplineInterpolator.mode in the walk of Curve.
 */
public enum Mode {
	CURRENT,
	PREVIOUS
}
