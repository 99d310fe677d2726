package engine.core.util.flags;

/**
 * Modes compared with SplineInterpolator.sampleMode in the walk of RenderException.
 */
public enum Mode {
	UPPER,
	LOWER
}
