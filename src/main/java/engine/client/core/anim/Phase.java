package engine.client.core.anim;

/**
 * Phases compared with SplineInterpolator.phase in the walk of FrameDecoder.
 */
public enum Phase {
	STEPPED,
	TRACKING
}
