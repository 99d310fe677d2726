package lib.shared.util.state;

/**
 * Modes compared with SplineInterpolator.fillMode and mode in the walk of TooltipRenderer and AbstractRandomStrollGoal.
 */
public enum Mode {
	NONE,
	OCEAN_FLOOR,
	DIRECT,
	LATEST
}
