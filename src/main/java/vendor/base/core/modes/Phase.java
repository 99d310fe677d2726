package vendor.base.core.modes;

/**
 * Phases compared with SplineInterpolator.mode in the walk of PageLayout.
 */
public enum Phase {
	NONE,
	CLAMPED
}
