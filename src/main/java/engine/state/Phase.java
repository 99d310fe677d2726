package engine.state;

/**
 * Phases compared with SplineInterpolator.phase in the walk of FrameDecoder.
 */
public enum Phase {
	FULL,
	PARTIAL
}
