package lib.client.core.option;

/**
 * Phases compared with SplineInterpolator.mode in the walk of TileScreen.
 */
public enum Phase {
	NONE,
	STEP
}
