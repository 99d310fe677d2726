package lib.common.engine.settings;

/**
 * Phases compared with SplineInterpolator.mode in the walk of RowCopyTask.
 */
public enum Phase {
	NONE,
	FORWARD
}
