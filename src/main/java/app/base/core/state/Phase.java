package app.base.core.state;

/**
 * Phases compared with SplineInterpolator.mode and phase in the walk of SampleWriteTask and others.
 */
public enum Phase {
	NONE,
	PARTIAL,
	BOUNDED,
	INDEXED,
	FORWARD
}
