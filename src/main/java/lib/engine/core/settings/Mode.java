package lib.engine.core.settings;

/**
 * Modes compared with SplineInterpolator.mode and kind in the walk of SpriteParticle and others.
 */
public enum Mode {
	KEEP,
	REPLACE,
	FIRST,
	OCEAN_FLOOR,
	NONE,
	NEXT
}
