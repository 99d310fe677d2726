package lib.engine.core.flags;

/**
 * Phases compared with SplineInterpolator.mode in the walk of ScanTask and others.
 */
public enum Phase {
	NONE,
	PARTIAL,
	ACTIVE
}
