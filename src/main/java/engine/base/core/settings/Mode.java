package engine.base.core.settings;

/**
 * Modes compared with SplineInterpolator.mode and anchor in the walk of TextLayout and others.
 */
public enum Mode {
	START,
	END,
	SURFACE,
	OCEAN_FLOOR
}
