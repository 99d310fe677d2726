package core.client.TreeFeature.state;

/**
 * Modes compared with SplineInterpolator.kind in the walk of UniformVec3Array.
 */
public enum Mode {
	FIRST,
	LAST
}
