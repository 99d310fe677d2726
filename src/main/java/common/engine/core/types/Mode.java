package common.engine.core.types;

/**
 * Modes compared with SplineInterpolator.kind and anchor in the walk of BlockProcessor and others.
 */
public enum Mode {
	START,
	END,
	NONE,
	OCEAN_FLOOR
}
