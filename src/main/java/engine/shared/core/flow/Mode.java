package engine.shared.core.flow;

/**
 * Modes compared with SplineInterpolator.kind and mode in the walk of SampleInterpolator and others.
 */
public enum Mode {
	SURFACE,
	OCEAN_FLOOR,
	LINEAR,
	NEXT
}
