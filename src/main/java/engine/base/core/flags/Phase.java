package engine.base.core.flags;

/**
 * Phases compared with SplineInterpolator.mode and phase in the walk of CurveFlattener3 and others.
 */
public enum Phase {
	NONE,
	INTERMEDIATE,
	PARTIAL,
	LIMITED
}
