package TreeFeature.types;

/**
 * Phases compared with SplineInterpolator.mode in the walk of StreamEncodeException and others.
 */
public enum Phase {
	NONE,
	PARTIAL,
	LIVE,
	TRISECT,
	FORWARD,
	ACTIVE
}
