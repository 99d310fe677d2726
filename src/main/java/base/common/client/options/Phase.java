package base.common.client.options;

/**
 * Phases compared with SplineInterpolator.mode in the walk of WeightedFunction.
 */
public enum Phase {
	NONE,
	PARTIAL
}
