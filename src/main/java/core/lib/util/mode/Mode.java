package core.lib.util.mode;

/**
 * Modes compared with SplineInterpolator.mode in the walk of PageAccessor.
 */
public enum Mode {
	START,
	END
}
