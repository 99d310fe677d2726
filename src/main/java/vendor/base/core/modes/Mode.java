package vendor.base.core.modes;

/**
 * Modes compared with SplineInterpolator.kind in the walk of PageLayout.
 */
public enum Mode {
	NEAREST,
	LAST
}
