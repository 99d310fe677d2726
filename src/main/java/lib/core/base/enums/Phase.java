package lib.core.base.enums;

/**
 * Phases compared with SplineInterpolator.mode and phase in the walk of VisibilityToggleListener and PathNavigator.
 */
public enum Phase {
	NONE,
	PARTIAL,
	DIRECT,
	EXTENDED
}
