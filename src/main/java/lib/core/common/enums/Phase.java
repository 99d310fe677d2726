package lib.core.common.enums;

/**
 * Phases compared with SplineInterpolator.phase in the walk of FrameDecoder.
 */
public enum Phase {
	INDEXED,
	RANGED
}
