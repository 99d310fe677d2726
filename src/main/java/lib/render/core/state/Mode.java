package lib.render.core.state;

/**
 * Modes compared with SplineInterpolator.kind and cmode in the walk of CurveRenderer and others.
 */
public enum Mode {
	NONE,
	NEXT,
	FIRST,
	LAST,
	START,
	END
}
