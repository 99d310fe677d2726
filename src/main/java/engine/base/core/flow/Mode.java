package engine.base.core.flow;

/**
 * Modes compared with SplineInterpolator.blend and kind in the walk of BisectSearcher and SplineAnimator.
 */
public enum Mode {
	START,
	END,
	SURFACE
}
