package game.engine.base.types;

/**
 * Modes compared with SplineInterpolator.kind in the walk of SearchTask.
 */
public enum Mode {
	SURFACE,
	OCEAN_FLOOR
}
