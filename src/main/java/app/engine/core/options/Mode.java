package app.engine.core.options;

/**
 * Modes compared with SplineInterpolator.kind in the walk of RangeSearcher.
 */
public enum Mode {
	NONE,
	LOW
}
