package lib.common.util.state;

/**
 * Modes compared with SplineInterpolator.kind and mode in the walk of RandomScatterFeature and LayoutModel.
 */
public enum Mode {
	SURFACE,
	OCEAN_FLOOR,
	DIRECT,
	PREVIOUS
}
