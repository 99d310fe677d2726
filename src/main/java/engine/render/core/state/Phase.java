package engine.render.core.state;

/**
 * Phases compared with SplineInterpolator.mode in the walk of TextLayout.
 */
public enum Phase {
	NONE,
	PARTIAL
}
