package engine.common.util.mode;

/**
 * Modes compared with SplineInterpolator.kind in the walk of Grid and MovingEntity.
 */
public enum Mode {
	START,
	END,
	DEFAULT,
	SURFACE
}
