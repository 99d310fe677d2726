package engine.core.util.gen;

/**
 * Modes compared with SplineInterpolator.kind and filter in the walk of RandomSpreadPlacement and ScatterFeature2.
 */
public enum Mode {
	SURFACE,
	OCEAN_FLOOR
}
