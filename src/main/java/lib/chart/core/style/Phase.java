package lib.chart.core.style;

/**
 * Phases compared with SplineInterpolator.mode in the walk of SampleRunner.
 */
public enum Phase {
	NONE,
	STEP
}
