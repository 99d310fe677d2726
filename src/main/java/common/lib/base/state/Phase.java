package common.lib.base.state;

/**
 * Phases compared with SplineInterpolator.mode in the walk of ColumnCopyTask.
 */
public enum Phase {
	NONE,
	PARTIAL
}
