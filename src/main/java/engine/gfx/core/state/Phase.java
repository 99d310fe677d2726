package engine.gfx.core.state;

/**
 * Phases compared with SplineInterpolator.phase in the walk of PhysicsParticle.
 */
public enum Phase {
	STEP,
	THRESHOLD
}
