package gfx.base.core.state;

/**
 * Phases compared with SplineInterpolator.mode in the walk of PageCache2.
 */
public enum Phase {
	NONE,
	ACTIVE
}
