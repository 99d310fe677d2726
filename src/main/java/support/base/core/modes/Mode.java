package support.base.core.modes;

/**
 * Modes compared with SplineInterpolator.kind in the walk of TrailRenderer.
 */
public enum Mode {
	TERRAIN,
	CAVES
}
