package vendor.shared.core.state;

/**
 * Phases compared with SplineInterpolator.mode in the walk of TaggedValue.
 */
public enum Phase {
	FIXED,
	ADVANCE
}
