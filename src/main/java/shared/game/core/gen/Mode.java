package shared.game.core.gen;

/**
 * Modes compared with SplineInterpolator.kind in the walk of PathOptimizer.
 */
public enum Mode {
	SURFACE,
	OCEAN_FLOOR
}
