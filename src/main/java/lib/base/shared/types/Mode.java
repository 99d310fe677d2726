package lib.base.shared.types;

/**
 * Modes compared with SplineInterpolator.mode in the walk of BlobFeature.
 */
public enum Mode {
	RAW,
	LOWER
}
