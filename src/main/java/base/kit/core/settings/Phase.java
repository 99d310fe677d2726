package base.kit.core.settings;

/**
 * Phases compared with SplineInterpolator.mode in the walk of Dispatch.
 */
public enum Phase {
	NONE,
	PARTIAL
}
