package shared.core.util.mode;

/**
 * Phases compared with SplineInterpolator.mode in the walk of LineBreakError.
 */
public enum Phase {
	NONE,
	PARTIAL
}
