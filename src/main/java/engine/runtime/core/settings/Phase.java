package engine.runtime.core.settings;

/**
 * Phases compared with SplineInterpolator.mode in the walk of FlattenedPath.
 */
public enum Phase {
	NONE,
	PARTIAL
}
