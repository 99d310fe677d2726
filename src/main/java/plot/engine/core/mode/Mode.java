package plot.engine.core.mode;

/**
 * Modes compared with SplineInterpolator.kind in the walk of PlotTask.
 */
public enum Mode {
	OCEAN_FLOOR,
	DIRECT
}
