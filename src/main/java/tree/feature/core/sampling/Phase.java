package tree.feature.core.sampling;

/**
 * Phases compared with SplineInterpolator.phase in the walk of PathRenderer.
 */
public enum Phase {
	STEPPED,
	RANGED
}
