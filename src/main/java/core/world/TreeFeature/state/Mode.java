package core.world.TreeFeature.state;

/**
 * Modes compared with SplineInterpolator.kind in the walk of PathSegment.
 */
public enum Mode {
	SURFACE,
	OCEAN_FLOOR
}
