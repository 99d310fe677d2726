package engine.core.common.options;

/**
 * Modes compared with SplineInterpolator.kind and sampleMode in the walk of PageBuffer2 and others.
 */
public enum Mode {
	NEAREST,
	OCEAN_FLOOR,
	NONE,
	RAW,
	LOWER,
	FIRST,
	SECOND,
	SURFACE,
	CURRENT,
	PREVIOUS,
	LAST
}
