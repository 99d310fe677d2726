package engine.shared.core.mode;

/**
 * Modes compared with SplineInterpolator.kind in the walk of Projectile and RangeLocator.
 */
public enum Mode {
	SURFACE,
	BORDER,
	START,
	END
}
