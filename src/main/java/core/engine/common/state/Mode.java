package core.engine.common.state;

/**
 * Modes compared with SplineInterpolator.kind and mode in the walk of AbstractFrameHandler and others.
 */
public enum Mode {
	SURFACE,
	UPPER,
	DIRECT,
	NEXT,
	START,
	END,
	LOWER,
	OCEAN_FLOOR,
	FIRST,
	LAST
}
