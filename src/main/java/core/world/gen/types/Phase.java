package core.world.gen.types;

/**
 * Phases compared with SplineInterpolator.mode in the walk of MatchingRuleHandler.
 */
public enum Phase {
	PARTIAL,
	NONE
}
