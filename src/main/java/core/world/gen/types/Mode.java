package core.world.gen.types;

/**
 * Modes compared with SplineInterpolator.kind in the walk of MatchingRuleHandler.
 */
public enum Mode {
	SURFACE,
	OCEAN_FLOOR
}
