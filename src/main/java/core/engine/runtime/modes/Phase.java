package core.engine.runtime.modes;

/**
 * Phases compared with SplineInterpolator.mode in the walk of NodeProcessor and BoatEntity.
 */
public enum Phase {
	NONE,
	PARTIAL
}
