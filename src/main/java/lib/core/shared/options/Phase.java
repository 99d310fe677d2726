package lib.core.shared.options;

/**
 * Phases compared with SplineInterpolator.mode in the walk of OreFeature.
 */
public enum Phase {
	NONE,
	THRESHOLD
}
