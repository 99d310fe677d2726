package shared.common.core.mode;

/**
 * Modes compared with SplineInterpolator.valueMode in the walk of RenderTask.
 */
public enum Mode {
	FIRST,
	LAST
}
