package app.core.shared.options;

/**
 * Phases compared with SplineInterpolator.mode in the walk of ClusterFeature.
 */
public enum Phase {
	NONE,
	SPARSE
}
