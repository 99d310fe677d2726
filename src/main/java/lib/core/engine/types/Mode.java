package lib.core.engine.types;

/**
 * Modes compared with SplineInterpolator.kind in the walk of StringSetting and others.
 */
public enum Mode {
	START,
	END,
	SURFACE,
	OCEAN_FLOOR,
	FIRST,
	LAST
}
