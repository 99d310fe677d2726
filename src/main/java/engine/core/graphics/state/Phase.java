package engine.core.graphics.state;

/**
 * Phases compared with SplineInterpolator.mode in the walk of RandomStrollGoal.
 */
public enum Phase {
	NONE,
	PARTIAL
}
