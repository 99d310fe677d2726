package engine.client.core.modes;

/**
 * Modes compared with SplineInterpolator.kind in the walk of ModelSignBoard.
 */
public enum Mode {
	DEFAULT,
	OCEAN_FLOOR
}
