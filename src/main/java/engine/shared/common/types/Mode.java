package engine.shared.common.types;

/**
 * Modes compared with SplineInterpolator.kind in the walk of CurveSampler5 and others.
 */
public enum Mode {
	SURFACE,
	OCEAN_FLOOR,
	START,
	END
}
