package shared.engine.core.settings;

/**
 * Phases compared with SplineInterpolator.mode in the walk of CursorSearchFeature.
 */
public enum Phase {
	NONE,
	RANGE
}
