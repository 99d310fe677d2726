package base.engine.util.state;

/**
 * Phases compared with SplineInterpolator.mode in the walk of SegmentDispatcher.
 */
public enum Phase {
	NONE,
	PARTIAL
}
