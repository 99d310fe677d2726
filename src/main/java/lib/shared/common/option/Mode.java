package lib.shared.common.option;

/**
 * Modes compared with SplineInterpolator.kind in the walk of KeyframeTrack.
 */
public enum Mode {
	SURFACE,
	OCEAN_FLOOR
}
