package lib.shared.util.state;

/**
 * Phases compared with SplineInterpolator.mode and phase in the walk of TooltipRenderer and AbstractRandomStrollGoal.
 */
public enum Phase {
	NONE,
	PARTIAL,
	STEPPED,
	CATCH_UP
}
