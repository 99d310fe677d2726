package lib.engine.core.settings;

/**
 * Phases compared with SplineInterpolator.phase and mode in the walk of SpriteParticle and others.
 */
public enum Phase {
	INDEXED,
	SCANNING,
	NONE,
	PARTIAL,
	FIXED,
	TIMED
}
