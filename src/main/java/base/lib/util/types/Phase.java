package base.lib.util.types;

/**
 * Phases compared with SplineInterpolator.phase in the walk of FloatingEntity.
 */
public enum Phase {
	FIXED,
	BOUNDED
}
