package lib.base.TreeFeature.state;

/**
 * Phases compared with SplineInterpolator.phase in the walk of BaseRenderer.
 */
public enum Phase {
	INDEXED,
	THRESHOLD
}
