package lib.core.render.state;

/**
 * Phases compared with SplineInterpolator.phase in the walk of EntityOverlay.
 */
public enum Phase {
	FIXED,
	RELATIVE
}
