package common.base.core.settings;

/**
 * Phases compared with SplineInterpolator.phase in the walk of SampleTask.
 */
public enum Phase {
	FIXED,
	CLAMPED
}
