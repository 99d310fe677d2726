package lib.engine.util.modes;

/**
 * Modes compared with SplineInterpolator.kind in the walk of CodecFeature.
 */
public enum Mode {
	OCEAN_FLOOR,
	SURFACE
}
