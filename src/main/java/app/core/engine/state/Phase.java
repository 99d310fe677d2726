package app.core.engine.state;

/**
 * Phases compared with SplineInterpolator.mode in the walk of FileSource.
 */
public enum Phase {
	NONE,
	PARTIAL
}
