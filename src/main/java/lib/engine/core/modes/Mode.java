package lib.engine.core.modes;

/**
 * Modes compared with SplineInterpolator.kind and mode in the walk of SegmentScanner and others.
 */
public enum Mode {
	FIRST,
	SECOND,
	SURFACE,
	OCEAN_FLOOR,
	START,
	END,
	NONE,
	EDGE
}
