package base.engine.core.world;

/**
 * Modes compared with SplineInterpolator.kind in the walk of CarverFeature.
 */
public enum Mode {
	SURFACE,
	OCEAN_FLOOR
}
