package shared.engine.util.modes;

/**
 * Modes compared with SplineInterpolator.filter in the walk of DiskFeature.
 */
public enum Mode {
	LINEAR,
	OCEAN_FLOOR
}
