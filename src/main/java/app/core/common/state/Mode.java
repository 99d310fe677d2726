package app.core.common.state;

/**
 * Modes compared with SplineInterpolator.levelMode and kind in the walk of PathBuilder and RenderJob.
 */
public enum Mode {
	START,
	END,
	SURFACE,
	OCEAN_FLOOR
}
