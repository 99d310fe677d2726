package lib.engine.core.world;

/**
 * Phases compared with SplineInterpolator.mode in the walk of PathSprite.
 */
public enum Phase {
	NONE,
	PARTIAL
}
