package engine.common.core.model;

/**
 * Phases compared with SplineInterpolator.mode in the walk of EnumSwitchMap.
 */
public enum Phase {
	SCORE,
	LEVEL
}
