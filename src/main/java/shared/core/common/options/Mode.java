package shared.core.common.options;

/**
 * Modes compared with SplineInterpolator.kind in the walk of TextSlider.
 */
public enum Mode {
	SURFACE,
	OCEAN_FLOOR
}
