package app.shared.core.state;

/**
 * Phases compared with SplineInterpolator.mode in the walk of ChatLine and TextListEntry.
 */
public enum Phase {
	NONE,
	PARTIAL
}
