package lib.chart.core.style;

/**
 * Modes compared with SplineInterpolator.interpolationMode in the walk of SampleRunner.
 */
public enum Mode {
	START,
	END
}
