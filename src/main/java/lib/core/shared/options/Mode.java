package lib.core.shared.options;

/**
 * Modes compared with SplineInterpolator.valueMode in the walk of OreFeature.
 */
public enum Mode {
	FIRST,
	LAST
}
