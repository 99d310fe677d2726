package engine.shared.core.enums;

/**
 * Modes compared with SplineInterpolator.kind in the walk of CurveSolver and PageRecord.
 */
public enum Mode {
	START,
	END,
	SURFACE,
	OCEAN_FLOOR
}
