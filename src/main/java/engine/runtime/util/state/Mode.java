package engine.runtime.util.state;

/**
 * Modes compared with SplineInterpolator.kind in the walk of TagAdapter.
 */
public enum Mode {
	SURFACE,
	EDGE
}
