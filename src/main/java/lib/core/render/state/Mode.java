package lib.core.render.state;

/**
 * Modes compared with SplineInterpolator.mode in the walk of EntityOverlay.
 */
public enum Mode {
	CURRENT,
	NEXT
}
