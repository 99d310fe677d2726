package shared.motion.base.types;

/**
 * Phases compared with SplineInterpolator.mode in the walk of TextPanel.
 */
public enum Phase {
	FIXED,
	LEADING
}
