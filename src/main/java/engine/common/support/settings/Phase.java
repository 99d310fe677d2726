package engine.common.support.settings;

/**
 * Phases compared with SplineInterpolator.phase in the walk of BlockPackTask.
 */
public enum Phase {
	FIXED,
	ADAPTIVE
}
