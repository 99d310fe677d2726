package lib.plot.core.option;

/**
 * Modes compared with SplineInterpolator.filter and mode in the walk of StreamPump and PlotTask.
 */
public enum Mode {
	FLOOR,
	CEILING,
	START,
	END
}
