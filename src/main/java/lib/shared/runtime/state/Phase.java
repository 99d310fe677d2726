package lib.shared.runtime.state;

/**
 * Phases compared with SplineInterpolator.mode and phase in the walk of TerrainGenerator and others.
 */
public enum Phase {
	NONE,
	STEP,
	FULL,
	PARTIAL
}
