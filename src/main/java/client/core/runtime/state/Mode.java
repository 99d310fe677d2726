package client.core.runtime.state;

/**
 * Modes compared with SplineInterpolator.kind in the walk of MobRenderer.
 */
public enum Mode {
	SURFACE,
	OCEAN_FLOOR
}
