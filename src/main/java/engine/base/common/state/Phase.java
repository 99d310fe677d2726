package engine.base.common.state;

/**
 * Phases compared with SplineInterpolator.mode and phase in the walk of SizeNode and others.
 */
public enum Phase {
	NONE,
	SPLIT,
	COUNT,
	BELOW,
	FIXED,
	PARTIAL,
	START,
	END,
	RANGE,
	ACTIVE,
	INDEXED,
	CONTINUOUS,
	SPAN,
	LEADING
}
