package support.common.core.types;

/**
 * Modes compared with SplineInterpolator.interpolation in the walk of PathSegment.
 */
public enum Mode {
	KEEP,
	PREVIOUS
}
