package lib.shared.base.options;

/**
 * Modes compared with SplineInterpolator.mode in the walk of EntryFilter.
 */
public enum Mode {
	NONE,
	PREVIOUS
}
