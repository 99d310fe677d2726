package lib.core.TreeFeature.options;

/**
 * Modes compared with SplineInterpolator.kind and sampleMode in the walk of BaseRenderer and others.
 */
public enum Mode {
	SURFACE,
	OCEAN_FLOOR,
	CURRENT,
	NEXT,
	FIRST,
	LAST
}
