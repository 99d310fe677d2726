package app.lib.core.state;

/**
 * Phases compared with SplineInterpolator.phase in the walk of LayoutState.
 */
public enum Phase {
	STEPPED,
	CONTINUOUS
}
