package lib.base.engine.anim;

/**
 * Phases compared with SplineInterpolator.phase in the walk of Curve.
 */
public enum Phase {
	INDEXED,
	TIMED
}
