package engine.gfx.core.state;

/**
 * Modes compared with SplineInterpolator.mode in the walk of PhysicsParticle.
 */
public enum Mode {
	START,
	END
}
