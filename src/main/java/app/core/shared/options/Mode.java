package app.core.shared.options;

/**
 * Modes compared with SplineInterpolator.kind in the walk of ClusterFeature.
 */
public enum Mode {
	BASE,
	SURFACE
}
