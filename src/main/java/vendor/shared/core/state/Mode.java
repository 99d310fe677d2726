package vendor.shared.core.state;

/**
 * Modes compared with SplineInterpolator.kind in the walk of TaggedValue.
 */
public enum Mode {
	RAW,
	TARGET
}
