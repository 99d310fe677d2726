package core.render.base.sampling;

/**
 * Modes compared with SplineInterpolator.sampling in the walk of PageLayout.
 */
public enum Mode {
	START,
	END
}
