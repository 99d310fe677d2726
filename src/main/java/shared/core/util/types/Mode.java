package shared.core.util.types;

/**
 * Modes compared with SplineInterpolator.valueMode and kind in the walk of SplineRangeSearcher and WeakEntry.
 */
public enum Mode {
	UPPER,
	LOWER,
	OCEAN_FLOOR,
	SURFACE
}
