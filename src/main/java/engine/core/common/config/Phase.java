package engine.core.common.config;

/**
 * Phases compared with SplineInterpolator.mode in the walk of SampleScanner2.
 */
public enum Phase {
	NONE,
	PARTIAL
}
