package game.client.core.modes;

/**
 * Phases compared with SplineInterpolator.phase in the walk of NeighborFactory.
 */
public enum Phase {
	STEPPED,
	MEASURED
}
