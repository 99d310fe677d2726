package core.engine.common.types;

/**
 * Modes compared with SplineInterpolator.kind and filter in the walk of SequenceSupplier and others.
 */
public enum Mode {
	SURFACE,
	OCEAN_FLOOR,
	RAW,
	LOWER,
	EDGE,
	NONE,
	NEXT
}
