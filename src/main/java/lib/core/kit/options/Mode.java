package lib.core.kit.options;

/**
 * Modes compared with SplineInterpolator.mode in the walk of KeyframeScheduler.
 */
public enum Mode {
	NONE,
	PREVIOUS
}
