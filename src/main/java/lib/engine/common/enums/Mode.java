package lib.engine.common.enums;

/**
 * Modes compared with SplineInterpolator.valueMode in the walk of PageRenderer.
 */
public enum Mode {
	CURRENT,
	PREVIOUS
}
