package core.engine.base.state;

/**
 * Modes compared with SplineInterpolator.SPECVARIANCE and kind in the walk of SearchTask and others.
 */
public enum Mode {
	START,
	END,
	DIRECT,
	OCEAN_FLOOR,
	CURRENT,
	PREVIOUS,
	FIRST,
	LAST
}
