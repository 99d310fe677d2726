package base.util.core.option;

/**
 * Modes compared with SplineInterpolator.kind in the walk of RuleSelector.
 */
public enum Mode {
	START,
	SURFACE
}
