package app.core.engine.modes;

/**
 * Modes compared with SplineInterpolator.kind in the walk of IntervalSearch.
 */
public enum Mode {
	SURFACE,
	OCEAN_FLOOR
}
