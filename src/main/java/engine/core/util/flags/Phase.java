package engine.core.util.flags;

/**
 * Phases compared with SplineInterpolator.mode in the walk of RenderException.
 */
public enum Phase {
	NONE,
	LEADING
}
