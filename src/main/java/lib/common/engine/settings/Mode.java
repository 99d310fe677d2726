package lib.common.engine.settings;

/**
 * Modes compared with SplineInterpolator.valueMode in the walk of RowCopyTask.
 */
public enum Mode {
	CURRENT,
	NEXT
}
