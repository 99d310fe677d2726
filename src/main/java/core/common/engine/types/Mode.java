package core.common.engine.types;

/**
 * Modes compared with SplineInterpolator.kind in the walk of GroundNavigator and RandomPointIterator.
 */
public enum Mode {
	SURFACE,
	OCEAN_FLOOR
}
