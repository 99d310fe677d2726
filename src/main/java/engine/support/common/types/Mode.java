package engine.support.common.types;

/**
 * Modes compared with SplineInterpolator.kind in the walk of ConcatDoubleList.
 */
public enum Mode {
	SURFACE,
	OCEAN_FLOOR
}
