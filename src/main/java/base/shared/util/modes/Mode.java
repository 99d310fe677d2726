package base.shared.util.modes;

/**
 * Modes compared with SplineInterpolator.mode in the walk of FeatureType2.
 */
public enum Mode {
	KEEP,
	LOWER
}
