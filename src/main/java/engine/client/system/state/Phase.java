package engine.client.system.state;

/**
 * Phases compared with SplineInterpolator.mode in the walk of ConfiguredFeature.
 */
public enum Phase {
	NONE,
	PARTIAL
}
