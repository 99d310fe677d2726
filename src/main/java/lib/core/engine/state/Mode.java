package lib.core.engine.state;

/**
 * Modes compared with SplineInterpolator.kind in the walk of AdvModeScreen and others.
 */
public enum Mode {
	SURFACE,
	OCEAN_FLOOR,
	SPHERE,
	ZENITH_HEAD
}
