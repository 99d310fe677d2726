package core.base.shared.state;

/**
 * Phases compared with SplineInterpolator.kind and phase in the walk of AbstractItemAdapter and others.
 */
public enum Phase {
	INDEXED,
	THRESHOLD,
	NONE,
	RANGE,
	FORWARD
}
