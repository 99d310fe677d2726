package app.engine.core.state;

/**
 * Modes compared with SplineInterpolator.interpolation and kind in the walk of BaseEffectRenderer and ProgressAnimator.
 */
public enum Mode {
	FIRST,
	LAST,
	SURFACE,
	OCEAN_FLOOR
}
