package lib.core.util.settings;

/**
 * Phases compared with SplineInterpolator.mode in the walk of EnumSwitchMap.
 */
public enum Phase {
	NONE,
	PARTIAL
}
