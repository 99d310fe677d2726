package client.core.runtime.state;

/**
 * Phases compared with SplineInterpolator.mode in the walk of MobRenderer.
 */
public enum Phase {
	NONE,
	PARTIAL
}
