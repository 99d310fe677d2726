package lib.engine.core.flags;

/**
 * Modes compared with SplineInterpolator.filter and blending in the walk of ScanTask and others.
 */
public enum Mode {
	NONE,
	OCEAN_FLOOR,
	START,
	END,
	SURFACE
}
