package lib.common.core.type;

/**
 * Phases compared with SplineInterpolator.mode and phase in the walk of ChatLine and MedianSelector.
 */
public enum Phase {
	NONE,
	PARTIAL,
	FIXED_STEP,
	RANGED
}
