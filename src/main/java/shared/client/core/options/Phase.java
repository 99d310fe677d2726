package shared.client.core.options;

/**
 * Phases compared with SplineInterpolator.mode in the walk of PathWalker.
 */
public enum Phase {
	NONE,
	ACTIVE
}
