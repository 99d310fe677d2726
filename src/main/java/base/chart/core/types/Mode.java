package base.chart.core.types;

/**
 * Modes compared with SplineInterpolator.mode in the walk of SplineRenderer.
 */
public enum Mode {
	START,
	END
}
