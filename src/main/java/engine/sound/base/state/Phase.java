package engine.sound.base.state;

/**
 * Phases compared with SplineInterpolator.phase in the walk of ResampleTask.
 */
public enum Phase {
	NONE,
	HYBRID
}
