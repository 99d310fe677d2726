package lib.gfx.base.state;

/**
 * Phases compared with SplineInterpolator.phase in the walk of Layer2.
 */
public enum Phase {
	FIXED,
	PARTIAL
}
