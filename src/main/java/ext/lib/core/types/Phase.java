package ext.lib.core.types;

/**
 * Phases compared with SplineInterpolator.mode in the walk of ThrottledUpdater.
 */
public enum Phase {
	FULL,
	PARTIAL
}
