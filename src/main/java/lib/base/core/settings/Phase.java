package lib.base.core.settings;

/**
 * Phases compared with SplineInterpolator.mode and phase in the walk of SampleWorker and others.
 */
public enum Phase {
	NONE,
	PARTIAL,
	BY_COUNT,
	BY_TIME,
	FIXED,
	TIMED
}
