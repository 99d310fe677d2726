package engine.shared.common.option;

/**
 * Phases compared with SplineInterpolator.mode in the walk of TextureRegion.
 */
public enum Phase {
	NONE,
	TIMED
}
