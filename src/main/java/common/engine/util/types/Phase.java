package common.engine.util.types;

/**
 * Phases compared with SplineInterpolator.mode in the walk of Particle.
 */
public enum Phase {
	NONE,
	PARTIAL
}
