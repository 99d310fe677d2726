package lib.signal.core.modes;

/**
 * Phases compared with SplineInterpolator.mode in the walk of ParticleEmitter.
 */
public enum Phase {
	NONE,
	PARTIAL
}
