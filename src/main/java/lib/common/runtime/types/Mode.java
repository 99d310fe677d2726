package lib.common.runtime.types;

/**
 * Modes compared with SplineInterpolator.mode in the walk of CurveFitter2.
 */
public enum Mode {
	START,
	END
}
