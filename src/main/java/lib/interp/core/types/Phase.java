package lib.interp.core.types;

/**
 * Phases compared with SplineInterpolator.mode in the walk of FishingHookRenderer.
 */
public enum Phase {
	NONE,
	ACTIVE
}
