package lib.core.engine.types;

/**
 * Phases compared with SplineInterpolator.mode in the walk of StringSetting and others.
 */
public enum Phase {
	NONE,
	PARTIAL,
	RANGE
}
