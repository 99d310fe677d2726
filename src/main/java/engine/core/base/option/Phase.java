package engine.core.base.option;

/**
 * Phases compared with SplineInterpolator.mode in the walk of PageLoadTask.
 */
public enum Phase {
	NONE,
	SEGMENTED
}
