package common.base.core.enums;

/**
 * Modes compared with SplineInterpolator.mode and kind in the walk of DoubleArrayScanner and CommandRunner.
 */
public enum Mode {
	START,
	END,
	SURFACE,
	OCEAN_FLOOR
}
