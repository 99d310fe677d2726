package core.engine.TreeFeature.types;

/**
 * Phases compared with SplineInterpolator.mode in the walk of ItemComparator and LayerCompositor.
 */
public enum Phase {
	NONE,
	PARTIAL,
	TIMED
}
