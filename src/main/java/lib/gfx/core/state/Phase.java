package lib.gfx.core.state;

/**
 * Phases compared with SplineInterpolator.mode and phase in the walk of ScatterFeature and others.
 */
public enum Phase {
	NONE,
	ACTIVE,
	PARTIAL,
	FORWARD,
	SPLIT
}
