package lib.graph.core.state;

/**
 * Modes compared with SplineInterpolator.sampleMode in the walk of CanvasPainter.
 */
public enum Mode {
	LOWER,
	UPPER
}
