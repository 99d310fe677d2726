package lib.engine.core.flow;

/**
 * Phases compared with SplineInterpolator.mode in the walk of SpanCollector.
 */
public enum Phase {
	NONE,
	PARTIAL
}
