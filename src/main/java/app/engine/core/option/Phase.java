package app.engine.core.option;

/**
 * Phases compared with SplineInterpolator.phase in the walk of SourceCursorFactory.
 */
public enum Phase {
	STEP,
	SCAN
}
