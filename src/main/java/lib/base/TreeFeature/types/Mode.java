package lib.base.TreeFeature.types;

/**
 * Modes compared with SplineInterpolator.kind and mode in the walk of SplineTrack and others.
 */
public enum Mode {
	END,
	START,
	LOWER,
	UPPER,
	LEFT,
	RIGHT
}
