package client.hud.graph.modes;

/**
 * Phases compared with SplineInterpolator.phase in the walk of CollisionResolver.
 */
public enum Phase {
	INDEX,
	TIME
}
