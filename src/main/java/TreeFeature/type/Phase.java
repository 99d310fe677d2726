package TreeFeature.type;

/**
 * Phases compared with SplineInterpolator.mode in the walk of ElementDeserializer.
 */
public enum Phase {
	NONE,
	PARTIAL
}
