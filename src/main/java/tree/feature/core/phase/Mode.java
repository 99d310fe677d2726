package tree.feature.core.phase;

/**
 * Modes compared with SplineInterpolator.mode in the walk of ChatLine.
 */
public enum Mode {
	SURFACE,
	OCEAN_FLOOR
}
