package lib.core.common.enums;

/**
 * Modes compared with SplineInterpolator.mode in the walk of FrameDecoder.
 */
public enum Mode {
	NONE,
	PREVIOUS
}
