package core.common.util.types;

/**
 * Modes compared with SplineInterpolator.kind and valueMode in the walk of PathNavigator and others.
 */
public enum Mode {
	SURFACE,
	OCEAN_FLOOR,
	START,
	END,
	LAST,
	LOWER_BOUND
}
