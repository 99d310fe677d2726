package base.engine.core.state;

/**
 * Phases compared with SplineInterpolator.mode and phase in the walk of CollidingEntity and others.
 */
public enum Phase {
	NONE,
	PARTIAL,
	ACTIVE,
	FIXED,
	BOUNDED,
	BELOW,
	RANGED,
	ASCENDING,
	UNBOUND,
	STEP,
	RANGE,
	RUNNING,
	STEPS,
	TIMED
}
