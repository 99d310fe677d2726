package base.engine.util.world;

/**
 * Modes compared with SplineInterpolator.kind in the walk of PathSearch.
 */
public enum Mode {
	SURFACE,
	OCEAN_FLOOR
}
