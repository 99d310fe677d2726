package lib.timing.core.mode;

/**
 * Modes compared with SplineInterpolator.mode in the walk of ArachnidModel.
 */
public enum Mode {
	CURRENT,
	PREVIOUS
}
