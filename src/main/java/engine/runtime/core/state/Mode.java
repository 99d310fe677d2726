package engine.runtime.core.state;

/**
 * Modes compared with SplineInterpolator.kind and sampleMode in the walk of LineWrapper and others.
 */
public enum Mode {
	START,
	END,
	RAW,
	SURFACE,
	PREVIOUS,
	CURVE
}
