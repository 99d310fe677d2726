package base.shared.util.modes;

/**
 * Phases compared with SplineInterpolator.phase in the walk of FeatureType2.
 */
public enum Phase {
	BY_COUNT,
	BY_TIME
}
