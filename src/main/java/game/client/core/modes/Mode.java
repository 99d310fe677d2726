package game.client.core.modes;

/**
 * Modes compared with SplineInterpolator.mode in the walk of NeighborFactory.
 */
public enum Mode {
	CURRENT,
	NEXT
}
