package lib.chart.core.enums;

/**
 * Phases compared with SplineInterpolator.mode in the walk of WanderGoal.
 */
public enum Phase {
	NONE,
	ACTIVE
}
