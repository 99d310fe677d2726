package lib.common.core.type;

/**
 * Modes compared with SplineInterpolator.kind and mode in the walk of ChatLine and MedianSelector.
 */
public enum Mode {
	OCEAN_FLOOR,
	SURFACE,
	RAW,
	TARGET
}
