package lib.gfx.spline.mode;

/**
 * Phases compared with SplineInterpolator.phase in the walk of SpikeModel.
 */
public enum Phase {
	FIXED,
	SEARCH
}
