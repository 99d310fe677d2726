package lib.shared.base.options;

/**
 * Phases compared with SplineInterpolator.phase in the walk of EntryFilter.
 */
public enum Phase {
	STEP,
	CONTINUOUS
}
