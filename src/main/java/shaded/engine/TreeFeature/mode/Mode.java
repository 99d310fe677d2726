package shaded.engine.TreeFeature.mode;

/**
 * Modes compared with SplineInterpolator.kind in the walk of ConnectingBlock.
 */
public enum Mode {
	SURFACE,
	OCEAN_FLOOR
}
