package ext.lib.core.types;

/**
 * Modes compared with SplineInterpolator.kind in the walk of ThrottledUpdater.
 */
public enum Mode {
	SURFACE,
	OCEAN_FLOOR
}
