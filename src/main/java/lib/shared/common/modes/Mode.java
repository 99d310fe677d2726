package lib.shared.common.modes;

/**
 * Modes compared with SplineInterpolator.kind and selection in the walk of BitReader and BaseTool.
 */
public enum Mode {
	COUNT,
	RANGE,
	HIGH,
	LOW
}
