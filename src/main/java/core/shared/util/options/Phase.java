package core.shared.util.options;

/**
 * Phases compared with SplineInterpolator.phase in the walk of SightRaycaster.
 */
public enum Phase {
	FIXED,
	RISING
}
