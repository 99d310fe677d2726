package shared.common.core.enums;

/**
 * Modes compared with SplineInterpolator.kind in the walk of WriteTask.
 */
public enum Mode {
	CURRENT,
	BOUND
}
