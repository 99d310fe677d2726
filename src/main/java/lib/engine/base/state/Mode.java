package lib.engine.base.state;

/**
 * Modes compared with SplineInterpolator.mode and kind in the walk of PostBlock and others.
 */
public enum Mode {
	START,
	END,
	CURRENT,
	PREVIOUS,
	NONE,
	THRESHOLD,
	SURFACE,
	OCEAN_FLOOR
}
