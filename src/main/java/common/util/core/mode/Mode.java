package common.util.core.mode;

/**
 * Modes compared with SplineInterpolator.mode in the walk of Node9.
 */
public enum Mode {
	START,
	END
}
