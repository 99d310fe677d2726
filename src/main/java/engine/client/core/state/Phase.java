package engine.client.core.state;

/**
 * Phases compared with SplineInterpolator.mode and phase in the walk of TripleIntCodec and others.
 */
public enum Phase {
	CURRENT,
	PREVIOUS,
	NONE,
	PARTIAL,
	ACTIVE,
	COUNT,
	TIME,
	RANGE_CHOICE,
	INDEXED,
	TIMED,
	BOUNDED,
	DURATION,
	FIXED,
	THRESHOLD
}
