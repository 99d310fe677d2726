package core.shared.util.flags;

/**
 * Phases compared with SplineInterpolator.phase in the walk of PathStroker.
 */
public enum Phase {
	NONE,
	PARTIAL
}
