package engine.base.util.fit;

/**
 * Modes compared with SplineInterpolator.blendMode in the walk of PathFollower.
 */
public enum Mode {
	FIRST,
	LAST
}
