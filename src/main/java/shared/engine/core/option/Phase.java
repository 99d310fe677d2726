package shared.engine.core.option;

/**
 * Phases compared with SplineInterpolator.mode in the walk of OreFeature.
 */
public enum Phase {
	NONE,
	PARTIAL
}
