package core.render.support.state;

/**
 * Modes compared with SplineInterpolator.anchor in the walk of ResampleTask.
 */
public enum Mode {
	FIRST,
	LAST
}
