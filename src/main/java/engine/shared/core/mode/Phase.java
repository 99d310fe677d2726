package engine.shared.core.mode;

/**
 * Phases compared with SplineInterpolator.mode and fill in the walk of Projectile and RangeLocator.
 */
public enum Phase {
	NONE,
	FULL,
	PARTIAL
}
