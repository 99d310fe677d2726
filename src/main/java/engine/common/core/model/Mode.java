package engine.common.core.model;

/**
 * Modes compared with SplineInterpolator.valueMode in the walk of EnumSwitchMap.
 */
public enum Mode {
	UPPER,
	LOWER
}
