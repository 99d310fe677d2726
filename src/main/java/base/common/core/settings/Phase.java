package base.common.core.settings;

/**
 * Phases compared with SplineInterpolator.mode in the walk of OffsetSegment.
 */
public enum Phase {
	NONE,
	PARTIAL
}
