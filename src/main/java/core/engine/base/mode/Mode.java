package core.engine.base.mode;

/**
 * Modes compared with SplineInterpolator.kind in the walk of CubeBlock.
 */
public enum Mode {
	SURFACE,
	OCEAN_FLOOR
}
