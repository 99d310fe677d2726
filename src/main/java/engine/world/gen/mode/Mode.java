package engine.world.gen.mode;

/**
 * Modes compared with SplineInterpolator.kind in the walk of PathFeature.
 */
public enum Mode {
	SURFACE,
	OCEAN_FLOOR
}
