package engine.core.runtime.types;

/**
 * Modes compared with SplineInterpolator.mode and valueMode in the walk of SplineRenderer and others.
 */
public enum Mode {
	CURRENT,
	PREVIOUS,
	DIRECT,
	FIRST,
	LAST,
	SURFACE,
	LATEST
}
