package lib.shared.core.interp;

/**
 * Modes compared with SplineInterpolator.kind in the walk of SidePanel.
 */
public enum Mode {
	OCEAN_FLOOR,
	SURFACE
}
