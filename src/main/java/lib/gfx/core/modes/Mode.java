package lib.gfx.core.modes;

/**
 * Modes compared with SplineInterpolator.kind in the walk of ParticleEffect.
 */
public enum Mode {
	SURFACE,
	OCEAN_FLOOR
}
