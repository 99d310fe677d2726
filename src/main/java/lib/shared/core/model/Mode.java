package lib.shared.core.model;

/**
 * Modes used by SegmentEvaluator.
 */
public enum Mode {
	START,
	END
}
