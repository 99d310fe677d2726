package app.base.state;

/**
 * Modes compared with SplineInterpolator.kind in the walk of ScatterFeature.
 */
public enum Mode {
	SURFACE,
	NEXT
}
