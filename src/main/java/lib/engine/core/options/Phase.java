package lib.engine.core.options;

/**
 * Phases compared with SplineInterpolator.mode and phase in the walk of TileResampler and others.
 */
public enum Phase {
	COUNT,
	TIME,
	NONE,
	PARTIAL,
	DIRECT,
	CLAMPED
}
