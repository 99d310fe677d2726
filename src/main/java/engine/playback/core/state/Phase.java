package engine.playback.core.state;

/**
 * Phases compared with SplineInterpolator.phase in the walk of EntityRenderer3.
 */
public enum Phase {
	STEP,
	CATCH_UP
}
