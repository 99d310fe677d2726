package lib.shared.core.settings;

/**
 * Phases compared with SplineInterpolator.mode in the walk of TextComponentWidget and others.
 */
public enum Phase {
	FIXED,
	SCAN,
	THRESHOLD,
	NONE,
	PARTIAL,
	STEPPED
}
