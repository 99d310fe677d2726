package engine.runtime.base.state;

/**
 * Modes compared with SplineInterpolator.kind in the walk of PathfindingEntity.
 */
public enum Mode {
	DEFAULT,
	OCEAN_FLOOR
}
