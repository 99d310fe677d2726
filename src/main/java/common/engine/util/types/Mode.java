package common.engine.util.types;

/**
 * Modes compared with SplineInterpolator.kind in the walk of Particle.
 */
public enum Mode {
	SURFACE,
	OCEAN_FLOOR
}
