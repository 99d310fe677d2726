package shaded.common.core.enums;

/**
 * Modes compared with SplineInterpolator.smoothing in the walk of PathSubdivider.
 */
public enum Mode {
	NONE,
	PREVIOUS
}
