package app.base.core.types;

/**
 * Modes compared with SplineInterpolator.kind and filter in the walk of RowCopyTask and others.
 */
public enum Mode {
	START,
	END,
	DEFAULT,
	OCEAN_FLOOR,
	SURFACE,
	EXACT,
	LOWER,
	NONE
}
