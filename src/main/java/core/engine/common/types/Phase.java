package core.engine.common.types;

/**
 * Phases compared with SplineInterpolator.mode and phase in the walk of SequenceSupplier and others.
 */
public enum Phase {
	NONE,
	THRESHOLD,
	FIXED,
	ADAPTIVE,
	PARTIAL,
	CONSTANT
}
