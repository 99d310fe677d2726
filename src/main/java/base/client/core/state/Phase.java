package base.client.core.state;

/**
 * Phases compared with SplineInterpolator.mode in the walk of ScatterFeature2 and Cell4.
 */
public enum Phase {
	NONE,
	PARTIAL,
	CLIPPED
}
