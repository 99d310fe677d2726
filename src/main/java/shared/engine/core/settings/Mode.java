package shared.engine.core.settings;

/**
 * Modes compared with SplineInterpolator.kind in the walk of CursorSearchFeature.
 */
public enum Mode {
	TOP,
	OCEAN_FLOOR
}
