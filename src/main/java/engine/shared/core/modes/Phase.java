package engine.shared.core.modes;

/**
 * Phases compared with SplineInterpolator.mode and phase in the walk of IntBufferView and others.
 */
public enum Phase {
	NONE,
	SEEK,
	LIMITED,
	PARTIAL,
	INDEXED,
	RANGED,
	FIXED,
	ACTIVE
}
