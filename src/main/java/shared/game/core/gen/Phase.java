package shared.game.core.gen;

/**
 * Phases compared with SplineInterpolator.mode in the walk of PathOptimizer.
 */
public enum Phase {
	NONE,
	PARTIAL
}
