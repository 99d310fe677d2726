package engine.shared.runtime.state;

/**
 * Phases compared with SplineInterpolator.mode in the walk of AbstractSearchTask.
 */
public enum Phase {
	NONE,
	PARTIAL
}
