package lib.shared.core.interp;

/**
 * Phases compared with SplineInterpolator.mode in the walk of SidePanel.
 */
public enum Phase {
	NONE,
	PARTIAL
}
