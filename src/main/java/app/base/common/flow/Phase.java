package app.base.common.flow;

/**
 * Phases compared with SplineInterpolator.phase in the walk of SpanNode.
 */
public enum Phase {
	FIXED,
	LIMITED
}
