package lib.engine.core.flow;

/**
 * Modes compared with SplineInterpolator.kind in the walk of SpanCollector.
 */
public enum Mode {
	LOWER,
	UPPER
}
