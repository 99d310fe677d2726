package base.util.core.settings;

/**
 * Modes compared with SplineInterpolator.mode in the walk of RenderTask.
 */
public enum Mode {
	UPPER,
	LOWER
}
