package lib.support.core.types;

/**
 * Modes compared with SplineInterpolator.kind in the walk of PathRenderer.
 */
public enum Mode {
	DIRECT,
	SURFACE
}
