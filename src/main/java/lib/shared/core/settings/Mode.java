package lib.shared.core.settings;

/**
 * Modes compared with SplineInterpolator.kind in the walk of TextComponentWidget and others.
 */
public enum Mode {
	RAW,
	LOWER,
	START,
	END,
	EXACT,
	SURFACE,
	OCEAN_FLOOR
}
