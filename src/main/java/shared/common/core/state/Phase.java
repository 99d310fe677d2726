package shared.common.core.state;

/**
 * Phases compared with SplineInterpolator.mode in the walk of FrameDecoder and others.
 */
public enum Phase {
	NONE,
	PARTIAL,
	INDEXED,
	THRESHOLD,
	RENDERING,
	SURFACE
}
