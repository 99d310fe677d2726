package lib.base.shared.types;

/**
 * Phases compared with SplineInterpolator.phase in the walk of BlobFeature.
 */
public enum Phase {
	FIXED_STEP,
	LEADING
}
