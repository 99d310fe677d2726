package shared.util.TreeFeature.types;

/**
 * Modes compared with SplineInterpolator.heightMode in the walk of PathDebugRenderer.
 */
public enum Mode {
	SURFACE,
	OCEAN_FLOOR
}
