package shared.runtime.core.modes;

/**
 * Modes compared with SplineInterpolator.kind and interpolation in the walk of ValueRangeFinder and CompressedOutput.
 */
public enum Mode {
	UPPER,
	LOWER,
	PREVIOUS,
	NEXT
}
