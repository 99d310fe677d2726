package support.interp.core.config;

/**
 * Phases compared with SplineInterpolator.phase in the walk of BaseLayout2.
 */
public enum Phase {
	FIXED,
	SCAN
}
