package shared.base.core.sampling;

/**
 * Phases compared with SplineInterpolator.kind in the walk of ChatRelay.
 */
public enum Phase {
	NONE,
	PARTIAL
}
