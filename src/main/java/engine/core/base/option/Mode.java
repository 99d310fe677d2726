package engine.core.base.option;

/**
 * Modes compared with SplineInterpolator.smoothing in the walk of PageLoadTask.
 */
public enum Mode {
	RAW,
	OCEAN_FLOOR
}
