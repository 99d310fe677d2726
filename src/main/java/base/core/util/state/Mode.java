package base.core.util.state;

/**
 * Modes compared with SplineInterpolator.sampling and blend in the walk of CompressionCodec and CurveAnimator.
 */
public enum Mode {
	LOWER,
	EXACT,
	UPPER
}
