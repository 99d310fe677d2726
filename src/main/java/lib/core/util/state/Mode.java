package lib.core.util.state;

/**
 * Modes compared with SplineInterpolator.mode and kind in the walk of AsyncLoad and others.
 */
public enum Mode {
	CURRENT,
	PREVIOUS,
	SURFACE,
	OCEAN_FLOOR,
	START,
	END
}
