package core.engine.common.options;

/**
 * Modes compared with SplineInterpolator.kind in the walk of GenericTypeHolder.
 */
public enum Mode {
	LEADING,
	OCEAN_FLOOR
}
