package lib.common.core.modes;

/**
 * Modes compared with SplineInterpolator.kind and edgeMode in the walk of CurveRenderer5 and others.
 */
public enum Mode {
	SURFACE,
	OCEAN_FLOOR,
	LOWER,
	UPPER,
	START,
	END
}
