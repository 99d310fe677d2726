package shared.core.util.mode;

/**
 * Modes compared with SplineInterpolator.kind in the walk of LineBreakError.
 */
public enum Mode {
	DIRECT,
	OCEAN_FLOOR
}
