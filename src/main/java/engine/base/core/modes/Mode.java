package engine.base.core.modes;

/**
 * Modes compared with SplineInterpolator.kind and blendMode in the walk of WaterCraft and others.
 */
public enum Mode {
	UPPER,
	LOWER,
	PREVIOUS,
	NEXT,
	CURRENT,
	NONE,
	SURFACE,
	OCEAN_FLOOR,
	DIRECT
}
