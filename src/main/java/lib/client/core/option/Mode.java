package lib.client.core.option;

/**
 * Modes compared with SplineInterpolator.valueMode in the walk of TileScreen.
 */
public enum Mode {
	CURRENT,
	PREVIOUS
}
