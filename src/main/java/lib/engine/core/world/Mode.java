package lib.engine.core.world;

/**
 * Modes compared with SplineInterpolator.filter in the walk of PathSprite.
 */
public enum Mode {
	SURFACE,
	OCEAN_FLOOR
}
