package app.core.engine.state;

/**
 * Modes compared with SplineInterpolator.anchor in the walk of FileSource.
 */
public enum Mode {
	START,
	END
}
