package base.shared.core.options;

/**
 * Phases compared with SplineInterpolator.filter in the walk of AbstractSlider.
 */
public enum Phase {
	START,
	END
}
