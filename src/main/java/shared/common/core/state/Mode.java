package shared.common.core.state;

/**
 * Modes compared with SplineInterpolator.kind and valueMode in the walk of FrameDecoder and others.
 */
public enum Mode {
	START,
	END,
	EXACT,
	LOWER,
	PRIMARY,
	SECONDARY,
	CEILING,
	FLOOR
}
