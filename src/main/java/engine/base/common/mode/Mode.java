package engine.base.common.mode;

/**
 * Modes compared with SplineInterpolator.kind in the walk of PathFollower and OffsetBox.
 */
public enum Mode {
	SURFACE,
	OCEAN_FLOOR
}
