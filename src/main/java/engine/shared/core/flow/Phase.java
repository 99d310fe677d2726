package engine.shared.core.flow;

/**
 * Phases compared with SplineInterpolator.mode and phase in the walk of SampleInterpolator and others.
 */
public enum Phase {
	NONE,
	PARTIAL,
	FORWARD,
	INDEXED,
	OCEAN_FLOOR,
	ACTIVE
}
