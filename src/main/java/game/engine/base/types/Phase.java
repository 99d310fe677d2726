package game.engine.base.types;

/**
 * Phases compared with SplineInterpolator.mode in the walk of SearchTask.
 */
public enum Phase {
	NONE,
	PARTIAL
}
