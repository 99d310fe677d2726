package lib.core.engine.flags;

/**
 * Modes compared with SplineInterpolator.kind in the walk of ChickenEntity and LayoutPanel.
 */
public enum Mode {
	SURFACE,
	OCEAN_FLOOR,
	FIRST,
	SECOND
}
