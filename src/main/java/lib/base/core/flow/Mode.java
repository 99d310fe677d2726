package lib.base.core.flow;

/**
 * Modes compared with SplineInterpolator.blend and kind in the walk of ShortValue and others.
 */
public enum Mode {
	START,
	END,
	SURFACE,
	PREVIOUS,
	CURRENT,
	NONE,
	LOWER,
	FIRST,
	LAST
}
