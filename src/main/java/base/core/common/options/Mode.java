package base.core.common.options;

/**
 * Modes compared with SplineInterpolator.sampleMode in the walk of GraphPanel.
 */
public enum Mode {
	START,
	END
}
