package shared.util.TreeFeature.types;

/**
 * Phases compared with SplineInterpolator.mode in the walk of PathDebugRenderer.
 */
public enum Phase {
	NONE,
	PARTIAL
}
