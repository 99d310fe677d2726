package core.shared.base.modes;

/**
 * Phases compared with SplineInterpolator.mode in the walk of GridRowCopier.
 */
public enum Phase {
	NONE,
	PARTIAL
}
