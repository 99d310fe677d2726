package engine.core.world.types;

/**
 * Modes compared with SplineInterpolator.kind in the walk of CurveRenderer2.
 */
public enum Mode {
	RAW,
	OCEAN_FLOOR
}
