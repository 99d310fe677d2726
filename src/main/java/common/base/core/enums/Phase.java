package common.base.core.enums;

/**
 * Phases compared with SplineInterpolator.phase and mode in the walk of DoubleArrayScanner and CommandRunner.
 */
public enum Phase {
	NONE,
	PARTIAL
}
