package engine.runtime.support.modes;

/**
 * Modes compared with SplineInterpolator.selection and kind in the walk of StreamTransformer and LineChartPanel.
 */
public enum Mode {
	FIRST,
	LAST,
	START,
	END
}
