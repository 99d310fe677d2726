package lib.common.core.flow;

/**
 * Modes compared with SplineInterpolator.blending in the walk of Point2.
 */
public enum Mode {
	CURRENT,
	PREVIOUS
}
