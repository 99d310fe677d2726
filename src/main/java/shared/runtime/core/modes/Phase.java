package shared.runtime.core.modes;

/**
 * Phases compared with SplineInterpolator.mode in the walk of ValueRangeFinder and CompressedOutput.
 */
public enum Phase {
	NONE,
	SEGMENTED,
	SEARCH
}
