package app.base.common.flow;

/**
 * Modes compared with SplineInterpolator.mode in the walk of SpanNode.
 */
public enum Mode {
	FIRST,
	NEXT
}
