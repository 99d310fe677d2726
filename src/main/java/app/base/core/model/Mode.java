package app.base.core.model;

/**
 * Modes compared with SplineInterpolator.kind in the walk of SearchTask2.
 */
public enum Mode {
	SURFACE,
	OCEAN_FLOOR
}
