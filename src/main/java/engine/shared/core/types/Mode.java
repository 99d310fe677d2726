package engine.shared.core.types;

/**
 * Modes compared with SplineInterpolator.kind and sampleMode in the walk of TextLayout and others.
 */
public enum Mode {
	START,
	END,
	SURFACE,
	OCEAN_FLOOR,
	NEXT,
	NONE
}
