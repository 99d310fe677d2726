package engine.client.core.mode;

/**
 * Modes compared with SplineInterpolator.kind in the walk of OreHelper and others.
 */
public enum Mode {
	SURFACE,
	EDGE,
	OCEAN_FLOOR
}
