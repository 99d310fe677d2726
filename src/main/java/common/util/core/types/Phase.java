package common.util.core.types;

/**
 * Phases compared with SplineInterpolator.mode in the walk of EnvelopeCurve.
 */
public enum Phase {
	NONE,
	PARTIAL
}
