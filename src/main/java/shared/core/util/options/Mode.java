package shared.core.util.options;

/**
 * Modes compared with SplineInterpolator.mode in the walk of ResampleTask.
 */
public enum Mode {
	NONE,
	THRESHOLD
}
