package core.world.TreeFeature.types;

/**
 * Modes compared with SplineInterpolator.kind in the walk of FrameDecoder.
 */
public enum Mode {
	SURFACE,
	OCEAN_FLOOR
}
