package app.lib.core.state;

/**
 * Modes compared with SplineInterpolator.mode in the walk of LayoutState.
 */
public enum Mode {
	INDEPENDENT_KEYS,
	SURFACE
}
