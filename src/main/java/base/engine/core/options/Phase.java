package base.engine.core.options;

/**
 * Phases compared with SplineInterpolator.mode and phase in the walk of PointScatterFeature and others.
 */
public enum Phase {
	STEPPED,
	SEARCHING,
	OCEAN_FLOOR,
	PARTIAL,
	NONE,
	FULL,
	RANGE
}
