package lib.base.core.interp;

/**
 * Modes compared with SplineInterpolator.selection in the walk of PageCacheLoader.
 */
public enum Mode {
	START,
	END
}
