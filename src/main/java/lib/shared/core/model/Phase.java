package lib.shared.core.model;

/**
 * Phases used by SegmentEvaluator.
 */
public enum Phase {
	FIXED,
	TIMED
}
