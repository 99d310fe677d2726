package engine.base.core.modes;

/**
 * Phases compared with SplineInterpolator.mode and phase in the walk of WaterCraft and others.
 */
public enum Phase {
	FIXED,
	PARTIAL,
	INDEXED,
	BOUNDED,
	NONE,
	RANGE,
	UNIFORM,
	CLAMPED
}
