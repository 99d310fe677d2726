package client.hud.graph.modes;

/**
 * Modes compared with SplineInterpolator.mode in the walk of CollisionResolver.
 */
public enum Mode {
	CURRENT,
	PREVIOUS
}
