package lib.core.engine.options;

/**
 * Modes compared with SplineInterpolator.mode in the walk of ShapeRenderer.
 */
public enum Mode {
	DIRECT,
	LOWER
}
