package engine.base.common.filter;

/**
 * Modes compared with SplineInterpolator.kind in the walk of TextWrapper.
 */
public enum Mode {
	FIRST,
	LAST
}
