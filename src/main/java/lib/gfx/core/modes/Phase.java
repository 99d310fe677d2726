package lib.gfx.core.modes;

/**
 * Phases compared with SplineInterpolator.mode in the walk of ParticleEffect.
 */
public enum Phase {
	NONE,
	PARTIAL
}
