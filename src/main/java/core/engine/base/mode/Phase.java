package core.engine.base.mode;

/**
 * Phases compared with SplineInterpolator.mode in the walk of CubeBlock.
 */
public enum Phase {
	NONE,
	PARTIAL
}
