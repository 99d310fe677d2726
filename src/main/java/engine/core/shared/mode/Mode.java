package engine.core.shared.mode;

/**
 * Modes compared with SplineInterpolator.kind in the walk of ColorUtil2.
 */
public enum Mode {
	SURFACE,
	OCEAN_FLOOR
}
