package shared.gen.util.enums;

/**
 * Phases compared with SplineInterpolator.mode in the walk of TaskRunner.
 */
public enum Phase {
	NONE,
	PARTIAL
}
