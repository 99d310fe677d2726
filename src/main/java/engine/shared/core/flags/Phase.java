package engine.shared.core.flags;

/**
 * Phases compared with SplineInterpolator.phase in the walk of BufferPool.
 */
public enum Phase {
	NONE,
	PARTIAL
}
