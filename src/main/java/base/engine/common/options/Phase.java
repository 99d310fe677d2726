package base.engine.common.options;

/**
 * Phases compared with SplineInterpolator.mode in the walk of TextLayout2.
 */
public enum Phase {
	FIXED,
	MATCHED
}
