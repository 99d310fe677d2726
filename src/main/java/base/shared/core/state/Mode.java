package base.shared.core.state;

/**
 * Modes compared with SplineInterpolator.mode and kind in the walk of BlockCopier and others.
 */
public enum Mode {
	START,
	END,
	FIXED,
	LOWER,
	SURFACE,
	OCEAN_FLOOR,
	FIRST,
	LAST
}
