package lib.common.core.settings;

/**
 * Modes compared with SplineInterpolator.kind in the walk of DiggerEntity.
 */
public enum Mode {
	DIRECT,
	OCEAN_FLOOR
}
