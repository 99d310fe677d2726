package core.client.util.options;

/**
 * Modes compared with SplineInterpolator.kind in the walk of LogarithmicSlider.
 */
public enum Mode {
	SURFACE,
	OCEAN_FLOOR
}
