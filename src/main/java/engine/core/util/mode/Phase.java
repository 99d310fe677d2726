package engine.core.util.mode;

/**
 * Phases compared with SplineInterpolator.mode and phase in the walk of SampleMixer and others.
 */
public enum Phase {
	NONE,
	RISING,
	STEP,
	INDEXED,
	ANCHORED,
	PARTIAL
}
