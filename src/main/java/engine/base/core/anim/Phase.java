package engine.base.core.anim;

/**
 * Phases compared with SplineInterpolator.mode in the walk of ParticleEntity.
 */
public enum Phase {
	NONE,
	PARTIAL
}
