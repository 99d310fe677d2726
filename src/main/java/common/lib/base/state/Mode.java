package common.lib.base.state;

/**
 * Modes compared with SplineInterpolator.kind in the walk of ColumnCopyTask.
 */
public enum Mode {
	SURFACE,
	OCEAN_FLOOR
}
