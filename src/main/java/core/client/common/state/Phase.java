package core.client.common.state;

/**
 * Phases compared with SplineInterpolator.mode in the walk of ResourceCache.
 */
public enum Phase {
	NONE,
	STEPPED
}
