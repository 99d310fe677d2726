package engine.client.core.settings;

/**
 * Modes compared with SplineInterpolator.kind in the walk of CurveSampler and NbtCodec.
 */
public enum Mode {
	START,
	END,
	SURFACE,
	OCEAN_FLOOR
}
