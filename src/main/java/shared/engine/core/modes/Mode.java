package shared.engine.core.modes;

/**
 * Modes compared with SplineInterpolator.kind and mode in the walk of RandomChance and others.
 */
public enum Mode {
	NONE,
	LOWER,
	SURFACE,
	OCEAN_FLOOR,
	START,
	END,
	UPPER
}
