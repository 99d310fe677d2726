package tree.feature.core.phase;

/**
 * Phases compared with SplineInterpolator.phase in the walk of ChatLine.
 */
public enum Phase {
	NONE,
	PARTIAL
}
