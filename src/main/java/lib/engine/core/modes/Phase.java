package lib.engine.core.modes;

/**
 * Phases compared with SplineInterpolator.mode and phase in the walk of SegmentScanner and others.
 */
public enum Phase {
	NONE,
	PARTIAL,
	BELOW,
	TERMINAL,
	FULL
}
