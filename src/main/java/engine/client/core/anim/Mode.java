package engine.client.core.anim;

/**
 * Modes compared with SplineInterpolator.mode in the walk of FrameDecoder.
 */
public enum Mode {
	CURRENT,
	PREVIOUS
}
