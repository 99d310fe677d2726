package base.engine.core.state;

/**
 * Modes compared with SplineInterpolator.kind and mode in the walk of CollidingEntity and others.
 */
public enum Mode {
	SURFACE,
	OCEAN_FLOOR,
	PRIMARY,
	SECONDARY,
	NONE,
	LOWER,
	END,
	START,
	DIRECT,
	BOUND,
	UPPER,
	CURRENT,
	NEXT,
	LOW
}
