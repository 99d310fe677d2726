package lib.core.base.enums;

/**
 * Modes compared with SplineInterpolator.kind in the walk of VisibilityToggleListener.
 */
public enum Mode {
	SURFACE,
	OCEAN_FLOOR
}
