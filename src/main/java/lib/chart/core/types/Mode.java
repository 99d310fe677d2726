package lib.chart.core.types;

/**
 * Modes compared with SplineInterpolator.mode in the walk of ItemView.
 */
public enum Mode {
	START,
	END
}
