package lib.shared.core.state;

/**
 * Modes compared with SplineInterpolator.kind and mode in the walk of Particle and others.
 */
public enum Mode {
	NEAREST,
	SURFACE,
	LOWER,
	UPPER,
	OCEAN_FLOOR,
	LATEST,
	PREVIOUS,
	OUTLINE,
	FLAT,
	KEEP,
	FIRST,
	LAST,
	NONE,
	DEFAULT,
	DIRECT,
	START,
	END,
	MINIMUM,
	CURRENT,
	NEXT,
	RAW,
	NEIGHBOR,
	VALUE,
	BOUND,
	EDGE,
	STEP
}
