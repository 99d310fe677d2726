package shared.core.util.modes;

/**
 * Phases compared with SplineInterpolator.mode in the walk of StbFontCache and ArrayScanner.
 */
public enum Phase {
	NONE,
	ACTIVE,
	PARTIAL
}
