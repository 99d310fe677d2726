package TreeFeature.type;

/**
 * Modes compared with SplineInterpolator.kind in the walk of ElementDeserializer.
 */
public enum Mode {
	SURFACE,
	OCEAN_FLOOR
}
