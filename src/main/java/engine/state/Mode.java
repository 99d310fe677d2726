package engine.state;

/**
 * Modes compared with SplineInterpolator.mode in the walk of FrameDecoder.
 */
public enum Mode {
	NONE,
	RANGE
}
