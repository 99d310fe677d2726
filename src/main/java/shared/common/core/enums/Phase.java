package shared.common.core.enums;

/**
 * Phases compared with SplineInterpolator.mode in the walk of WriteTask.
 */
public enum Phase {
	NONE,
	ACTIVE
}
