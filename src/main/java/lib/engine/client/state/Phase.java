package lib.engine.client.state;

/**
 * Phases compared with SplineInterpolator.mode in the walk of MobMover.
 */
public enum Phase {
	NONE,
	PARTIAL
}
