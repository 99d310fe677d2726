package app.shared.core.state;

/**
 * Modes compared with SplineInterpolator.kind in the walk of ChatLine and TextListEntry.
 */
public enum Mode {
	START,
	END,
	SURFACE,
	OCEAN_FLOOR
}
