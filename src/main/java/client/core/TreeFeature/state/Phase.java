package client.core.TreeFeature.state;

/**
 * Phases compared with SplineInterpolator.mode in the walk of ProfileLookupHandler.
 */
public enum Phase {
	NONE,
	PARTIAL
}
