package engine.core.util.gen;

/**
 * Phases compared with SplineInterpolator.mode in the walk of RandomSpreadPlacement and ScatterFeature2.
 */
public enum Phase {
	NONE,
	PARTIAL
}
