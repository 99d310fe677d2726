package engine.common.base.state;

/**
 * Modes compared with SplineInterpolator.blendMode and kind in the walk of LevelGenerator and UniformMatrix4.
 */
public enum Mode {
	FIRST,
	LAST,
	DIRECT,
	PREVIOUS
}
