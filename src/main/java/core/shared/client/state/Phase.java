package core.shared.client.state;

/**
 * Phases compared with SplineInterpolator.mode in the walk of UniformIntArray.
 */
public enum Phase {
	NONE,
	ASCENDING
}
