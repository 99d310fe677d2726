package app.common.core.modes;

/**
 * Modes compared with SplineInterpolator.mode in the walk of SpanLayout.
 */
public enum Mode {
	SURFACE,
	END
}
