package core.util.shared.modes;

/**
 * Phases compared with SplineInterpolator.mode in the walk of TextPanel.
 */
public enum Phase {
	NONE,
	BELOW
}
