package core.shared.util.state;

/**
 * Modes compared with SplineInterpolator.kind in the walk of CurveRenderer.
 */
public enum Mode {
	FIRST,
	LAST,
	SURFACE,
	EDGE
}
