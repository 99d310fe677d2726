package base.util.core.option;

/**
 * Phases compared with SplineInterpolator.phase in the walk of RuleSelector.
 */
public enum Phase {
	COUNT,
	TIME
}
