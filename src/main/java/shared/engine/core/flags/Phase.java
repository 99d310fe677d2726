package shared.engine.core.flags;

/**
 * Phases compared with SplineInterpolator.phase in the walk of ObjectSequence.
 */
public enum Phase {
	NONE,
	PARTIAL
}
