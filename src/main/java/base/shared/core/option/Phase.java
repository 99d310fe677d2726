package base.shared.core.option;

/**
 * Phases compared with SplineInterpolator.phase in the walk of Indexer.
 */
public enum Phase {
	STEP,
	LIMIT
}
