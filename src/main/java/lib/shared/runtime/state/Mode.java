package lib.shared.runtime.state;

/**
 * Modes compared with SplineInterpolator.kind and blendMode in the walk of TerrainGenerator and others.
 */
public enum Mode {
	START,
	END,
	SURFACE,
	EXACT,
	OCEAN_FLOOR
}
