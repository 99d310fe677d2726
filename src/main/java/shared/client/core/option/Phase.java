package shared.client.core.option;

/**
 * Phases compared with SplineInterpolator.phase in the walk of Config4.
 */
public enum Phase {
	FULL,
	PARTIAL
}
