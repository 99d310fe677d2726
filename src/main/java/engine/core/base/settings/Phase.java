package engine.core.base.settings;

/**
 * Phases compared with SplineInterpolator.phase and mode in the walk of CurveRenderer3 and ResampleTask.
 */
public enum Phase {
	FIXED,
	TIMED,
	NONE,
	AMPLITUDE
}
