package base.core.util.state;

/**
 * Phases compared with SplineInterpolator.mode in the walk of CompressionCodec and CurveAnimator.
 */
public enum Phase {
	NONE,
	PARTIAL,
	ACTIVE
}
