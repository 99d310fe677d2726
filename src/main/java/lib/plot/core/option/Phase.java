package lib.plot.core.option;

/**
 * Phases compared with SplineInterpolator.mode and phase in the walk of StreamPump and PlotTask.
 */
public enum Phase {
	NONE,
	THRESHOLD,
	COUNT,
	RANGE
}
