package lib.graph.core.state;

/**
 * Phases compared with SplineInterpolator.mode in the walk of CanvasPainter.
 */
public enum Phase {
	NONE,
	PARTIAL
}
