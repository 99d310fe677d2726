package lib.plot.core.mode;

/**
 * Modes compared with SplineInterpolator.mode in the walk of PathUtil.
 */
public enum Mode {
	CURRENT,
	PREVIOUS
}
