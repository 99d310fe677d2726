package common.base.core.state;

/**
 * Modes compared with SplineInterpolator.kind and smoothing in the walk of SegmentView and others.
 */
public enum Mode {
	COUNT,
	TIME,
	OFF,
	PREVIOUS,
	START,
	END,
	SURFACE,
	OCEAN_FLOOR,
	NEXT
}
