package shared.client.core.options;

/**
 * Modes compared with SplineInterpolator.kind in the walk of PathWalker.
 */
public enum Mode {
	OCEAN_FLOOR,
	SURFACE
}
