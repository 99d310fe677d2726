package engine.common.base.state;

/**
 * Phases compared with SplineInterpolator.mode in the walk of LevelGenerator and UniformMatrix4.
 */
public enum Phase {
	NONE,
	PARTIAL,
	INDEXED,
	RANGED
}
