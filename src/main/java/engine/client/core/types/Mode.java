package engine.client.core.types;

/**
 * Modes compared with SplineInterpolator.kind in the walk of AbstractPathSolver and others.
 */
public enum Mode {
	SURFACE,
	OCEAN_FLOOR,
	START,
	END
}
