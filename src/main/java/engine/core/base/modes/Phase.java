package engine.core.base.modes;

/**
 * Phases compared with SplineInterpolator.mode in the walk of TrackRenderer and others.
 */
public enum Phase {
	NONE,
	BELOW,
	PARTIAL
}
