package lib.base.util.types;

/**
 * Phases compared with SplineInterpolator.mode and phase in the walk of BootsItem and StateRecord.
 */
public enum Phase {
	NONE,
	PARTIAL,
	STEP,
	SCAN
}
