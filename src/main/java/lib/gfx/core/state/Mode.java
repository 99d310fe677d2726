package lib.gfx.core.state;

/**
 * Modes compared with SplineInterpolator.kind and mode in the walk of ScatterFeature and others.
 */
public enum Mode {
	SURFACE,
	OCEAN_FLOOR,
	FLAT,
	CURRENT,
	NEXT,
	DIRECT,
	SIMPLE,
	REALISTIC
}
