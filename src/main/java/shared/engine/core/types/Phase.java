package shared.engine.core.types;

/**
 * Phases compared with SplineInterpolator.mode and kind in the walk of SegmentLocator and others.
 */
public enum Phase {
	NONE,
	PARTIAL,
	ACTIVE,
	FIXED,
	THRESHOLD,
	BOUNDED,
	START,
	END,
	FORWARD
}
