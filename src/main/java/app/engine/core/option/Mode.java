package app.engine.core.option;

/**
 * Modes compared with SplineInterpolator.mode in the walk of SourceCursorFactory.
 */
public enum Mode {
	START,
	END
}
