package base.common.core.modes;

/**
 * Modes compared with SplineInterpolator.kind in the walk of PathSearch.
 */
public enum Mode {
	FIRST,
	LAST
}
