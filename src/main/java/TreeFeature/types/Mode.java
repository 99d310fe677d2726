package TreeFeature.types;

/**
 * Modes compared with SplineInterpolator.kind and filter in the walk of StreamEncodeException and others.
 */
public enum Mode {
	SURFACE,
	OCEAN_FLOOR,
	START,
	END,
	DIRECT,
	LOW
}
