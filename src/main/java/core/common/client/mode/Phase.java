package core.common.client.mode;

/**
 * Phases compared with SplineInterpolator.mode in the walk of AbstractChestedHorse.
 */
public enum Phase {
	NONE,
	PARTIAL
}
