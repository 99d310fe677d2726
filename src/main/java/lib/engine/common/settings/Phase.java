package lib.engine.common.settings;

/**
 * Phases compared with SplineInterpolator.phase in the walk of TimingInterpolator.
 */
public enum Phase {
	BY_COUNT,
	BY_TIME
}
