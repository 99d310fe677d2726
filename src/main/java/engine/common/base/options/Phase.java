package engine.common.base.options;

/**
 * Phases compared with SplineInterpolator.mode in the walk of ProgressBlockRenderer.
 */
public enum Phase {
	NONE,
	PARTIAL
}
