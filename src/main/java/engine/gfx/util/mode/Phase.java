package engine.gfx.util.mode;

/**
 * Phases compared with SplineInterpolator.mode in the walk of ShadeModelSetting.
 */
public enum Phase {
	FIXED,
	THRESHOLD
}
