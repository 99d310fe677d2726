package engine.common.core.types;

/**
 * Modes compared with SplineInterpolator.kind and depthMode in the walk of PathSolver and others.
 */
public enum Mode {
	CEILING,
	FLOOR,
	START,
	END,
	SURFACE,
	OCEAN_FLOOR
}
