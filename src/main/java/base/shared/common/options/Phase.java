package base.shared.common.options;

/**
 * Phases compared with SplineInterpolator.mode in the walk of Renderer4.
 */
public enum Phase {
	NONE,
	OPAQUE
}
