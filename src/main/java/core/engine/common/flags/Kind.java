package core.engine.common.flags;

/**
 * Kinds compared with SplineInterpolator.kind in the walk of PageLoader2.
 */
public enum Kind {
	SURFACE,
	OCEAN_FLOOR
}
