package base.engine.core.modes;

/**
 * Phases compared with SplineInterpolator.phase and mode in the walk of SlotAllocator and others.
 */
public enum Phase {
	NONE,
	PARTIAL,
	START,
	END,
	SURFACE
}
