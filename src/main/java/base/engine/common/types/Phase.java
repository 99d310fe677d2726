package base.engine.common.types;

/**
 * Phases compared with SplineInterpolator.mode in the walk of ResourceCodec and others.
 */
public enum Phase {
	NONE,
	ACTIVE,
	PARTIAL,
	RANGE
}
