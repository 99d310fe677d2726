package app.common.state;

/**
 * Modes compared with SplineInterpolator.kind in the walk of PageRenderer.
 */
public enum Mode {
	RAW,
	OCEAN_FLOOR
}
