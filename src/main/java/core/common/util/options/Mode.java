package core.common.util.options;

/**
 * Modes compared with SplineInterpolator.filter in the walk of SplineFeature.
 */
public enum Mode {
	SURFACE,
	OCEAN_FLOOR
}
