package shared.util.numeric.mode;

/**
 * Phases compared with SplineInterpolator.mode in the walk of RenderDispatcher.
 */
public enum Phase {
	NONE,
	THRESHOLD
}
