package base.core.common.options;

/**
 * Phases compared with SplineInterpolator.mode in the walk of GraphPanel.
 */
public enum Phase {
	NONE,
	BOUNDED
}
