package base.engine.common.modes;

/**
 * Modes compared with SplineInterpolator.kind in the walk of PathFollower2.
 */
public enum Mode {
	FIRST,
	LAST
}
