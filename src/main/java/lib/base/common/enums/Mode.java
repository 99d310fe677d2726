package lib.base.common.enums;

/**
 * Modes compared with SplineInterpolator.kind in the walk of SpanSolver and others.
 */
public enum Mode {
	SURFACE,
	OCEAN_FLOOR,
	START,
	END
}
