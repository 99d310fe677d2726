package plot.engine.core.mode;

/**
 * Phases compared with SplineInterpolator.mode in the walk of PlotTask.
 */
public enum Phase {
	NONE,
	PARTIAL
}
