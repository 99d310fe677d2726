package engine.gfx.util.mode;

/**
 * Modes compared with SplineInterpolator.interpolation in the walk of ShadeModelSetting.
 */
public enum Mode {
	NONE,
	LOWER
}
