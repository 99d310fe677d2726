package lib.common.base.types;

/**
 * Phases compared with SplineInterpolator.mode in the walk of ScanRunner.
 */
public enum Phase {
	NONE,
	PARTIAL
}
