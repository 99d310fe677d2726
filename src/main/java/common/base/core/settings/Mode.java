package common.base.core.settings;

/**
 * Modes compared with SplineInterpolator.mode in the walk of SampleTask.
 */
public enum Mode {
	NONE,
	LAST
}
