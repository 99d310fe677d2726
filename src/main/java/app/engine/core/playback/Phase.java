package app.engine.core.playback;

/**
 * Phases compared with SplineInterpolator.mode in the walk of SmoothedAccumulator.
 */
public enum Phase {
	NONE,
	PARTIAL
}
