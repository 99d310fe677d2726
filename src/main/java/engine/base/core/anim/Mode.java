package engine.base.core.anim;

/**
 * Modes compared with SplineInterpolator.blendMode in the walk of ParticleEntity.
 */
public enum Mode {
	NONE,
	PREVIOUS
}
