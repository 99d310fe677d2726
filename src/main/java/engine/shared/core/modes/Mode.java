package engine.shared.core.modes;

/**
 * Modes compared with SplineInterpolator.kind and mode in the walk of IntBufferView and others.
 */
public enum Mode {
	START,
	END,
	VALUE,
	PREVIOUS,
	SURFACE,
	OCEAN_FLOOR,
	DIRECT,
	TARGET
}
