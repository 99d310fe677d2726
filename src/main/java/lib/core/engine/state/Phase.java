package lib.core.engine.state;

/**
 * Phases compared with SplineInterpolator.mode in the walk of AdvModeScreen and others.
 */
public enum Phase {
	NONE,
	ACTIVE,
	PARTIAL
}
