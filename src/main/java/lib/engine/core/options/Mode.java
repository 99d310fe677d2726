package lib.engine.core.options;

/**
 * Modes compared with SplineInterpolator.kind and mode in the walk of TileResampler and others.
 */
public enum Mode {
	START,
	END,
	SURFACE,
	OCEAN_FLOOR,
	UPPER,
	LOWER,
	CURRENT,
	NEXT,
	DIRECT,
	HOP
}
