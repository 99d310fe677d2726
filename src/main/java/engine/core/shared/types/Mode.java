package engine.core.shared.types;

/**
 * Modes compared with SplineInterpolator.kind in the walk of PageLoader.
 */
public enum Mode {
	FIRST,
	OCEAN_FLOOR
}
