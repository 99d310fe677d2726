package core.client.common.state;

/**
 * Modes compared with SplineInterpolator.kind in the walk of ResourceCache.
 */
public enum Mode {
	SURFACE,
	OCEAN_FLOOR
}
