package base.core.util.options;

/**
 * Modes compared with SplineInterpolator.mode in the walk of ScaleConverter.
 */
public enum Mode {
	SURFACE,
	OCEAN_FLOOR
}
