package engine.runtime.core.settings;

/**
 * Modes compared with SplineInterpolator.kind in the walk of FlattenedPath.
 */
public enum Mode {
	SURFACE,
	OCEAN_FLOOR
}
