package app.base.core.types;

/**
 * Phases compared with SplineInterpolator.mode in the walk of RowCopyTask and others.
 */
public enum Phase {
	NONE,
	PARTIAL,
	BELOW,
	THRESHOLD,
	COUNT
}
