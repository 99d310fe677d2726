package lib.shared.core.enums;

/**
 * Modes compared with SplineInterpolator.kind and mode in the walk of SolverException and others.
 */
public enum Mode {
	START,
	END,
	FIRST,
	OCEAN_FLOOR,
	DIRECT,
	TARGET,
	SURFACE,
	LAST
}
