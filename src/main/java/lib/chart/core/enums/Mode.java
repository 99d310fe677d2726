package lib.chart.core.enums;

/**
 * Modes compared with SplineInterpolator.kind in the walk of WanderGoal.
 */
public enum Mode {
	CURRENT,
	PREVIOUS
}
