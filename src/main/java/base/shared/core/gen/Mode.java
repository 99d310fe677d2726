package base.shared.core.gen;

/**
 * Modes compared with SplineInterpolator.kind in the walk of ScatterFeature.
 */
public enum Mode {
	SURFACE,
	OCEAN_FLOOR
}
