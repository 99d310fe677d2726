package base.core.util.options;

/**
 * Phases compared with SplineInterpolator.phase in the walk of ScaleConverter.
 */
public enum Phase {
	NONE,
	PARTIAL
}
