package engine.core.graphics.state;

/**
 * Modes compared with SplineInterpolator.kind in the walk of RandomStrollGoal.
 */
public enum Mode {
	SURFACE,
	OCEAN_FLOOR
}
