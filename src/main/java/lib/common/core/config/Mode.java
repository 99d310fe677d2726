package lib.common.core.config;

/**
 * Modes compared with SplineInterpolator.kind and blend in the walk of QuadrupedModel and SegmentBuilder.
 */
public enum Mode {
	FIRST,
	LAST,
	START,
	END
}
