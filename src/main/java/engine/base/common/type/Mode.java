package engine.base.common.type;

/**
 * Modes compared with SplineInterpolator.kind in the walk of ContentView.
 */
public enum Mode {
	SURFACE,
	EDGE
}
