package lib.base.util.enums;

/**
 * Modes compared with SplineInterpolator.kind in the walk of KeyframeTraversal and ResampleTask.
 */
public enum Mode {
	SURFACE,
	OCEAN_FLOOR,
	START,
	END
}
