package core.base.engine.gen;

/**
 * Phases compared with SplineInterpolator.mode in the walk of ClusterFeature.
 */
public enum Phase {
	NONE,
	PARTIAL
}
