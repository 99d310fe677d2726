package lib.core.util.flags;

/**
 * Modes compared with SplineInterpolator.selection in the walk of CurveSampler4.
 */
public enum Mode {
	FIRST,
	LAST
}
