package shared.util.numeric.mode;

/**
 * Modes compared with SplineInterpolator.kind in the walk of RenderDispatcher.
 */
public enum Mode {
	DIRECT,
	LOWER
}
