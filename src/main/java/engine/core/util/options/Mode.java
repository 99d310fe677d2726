package engine.core.util.options;

/**
 * Modes compared with SplineInterpolator.kind in the walk of SplineRenderer and SampleInterpolator.
 */
public enum Mode {
	DIRECT,
	OCEAN_FLOOR,
	UPPER,
	LOWER
}
