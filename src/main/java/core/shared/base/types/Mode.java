package core.shared.base.types;

/**
 * Modes compared with SplineInterpolator.kind in the walk of CurveSampler3 and LineBreaker.
 */
public enum Mode {
	RAW,
	OCEAN_FLOOR,
	SURFACE
}
