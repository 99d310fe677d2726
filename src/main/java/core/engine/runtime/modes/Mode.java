package core.engine.runtime.modes;

/**
 * Modes compared with SplineInterpolator.kind in the walk of NodeProcessor and BoatEntity.
 */
public enum Mode {
	FIRST,
	OCEAN_FLOOR,
	SURFACE
}
