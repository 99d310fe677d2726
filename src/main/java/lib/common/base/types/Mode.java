package lib.common.base.types;

/**
 * Modes compared with SplineInterpolator.kind in the walk of ScanRunner.
 */
public enum Mode {
	DEFAULT,
	OCEAN_FLOOR
}
