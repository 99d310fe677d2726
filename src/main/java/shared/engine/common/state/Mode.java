package shared.engine.common.state;

/**
 * Modes compared with SplineInterpolator.kind in the walk of AbstractSlider.
 */
public enum Mode {
	SURFACE,
	OCEAN_FLOOR
}
