package shared.core.common.modes;

/**
 * Modes compared with SplineInterpolator.mode in the walk of PathRenderer.
 */
public enum Mode {
	EXACT,
	LOWER
}
