package lib.engine.core.enums;

/**
 * Modes compared with SplineInterpolator.kind in the walk of PathBuilder.
 */
public enum Mode {
	FULL,
	SURFACE
}
