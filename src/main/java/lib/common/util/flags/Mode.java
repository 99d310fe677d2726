package lib.common.util.flags;

/**
 * Modes compared with SplineInterpolator.mode in the walk of SearchException.
 */
public enum Mode {
	START,
	END
}
