package lib.gfx.spline.mode;

/**
 * Modes compared with SplineInterpolator.mode in the walk of SpikeModel.
 */
public enum Mode {
	CURRENT,
	NEXT
}
