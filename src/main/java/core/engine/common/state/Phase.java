package core.engine.common.state;

/**
 * Phases compared with SplineInterpolator.mode and phase in the walk of AbstractFrameHandler and others.
 */
public enum Phase {
	NONE,
	PARTIAL,
	INDEXED,
	SEARCH,
	BY_COUNT,
	BY_TIME,
	ACTIVE
}
