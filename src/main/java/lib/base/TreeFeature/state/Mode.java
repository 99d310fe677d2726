package lib.base.TreeFeature.state;

/**
 * Modes compared with SplineInterpolator.mode in the walk of BaseRenderer.
 */
public enum Mode {
	FIRST,
	LAST
}
