package engine.util.core.types;

/**
 * Modes compared with SplineInterpolator.kind in the walk of CurveSolver2.
 */
public enum Mode {
	SURFACE,
	OCEAN_FLOOR
}
