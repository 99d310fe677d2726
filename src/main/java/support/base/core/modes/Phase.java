package support.base.core.modes;

/**
 * Phases compared with SplineInterpolator.mode in the walk of TrailRenderer.
 */
public enum Phase {
	NONE,
	MAGMA
}
