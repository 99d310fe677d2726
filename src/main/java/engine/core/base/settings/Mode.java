package engine.core.base.settings;

/**
 * Modes compared with SplineInterpolator.mode and kind in the walk of CurveRenderer3 and ResampleTask.
 */
public enum Mode {
	START,
	END,
	SURFACE,
	OCEAN_FLOOR
}
