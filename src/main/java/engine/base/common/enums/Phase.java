package engine.base.common.enums;

/**
 * Phases compared with SplineInterpolator.mode in the walk of GridWorker.
 */
public enum Phase {
	INDEXED,
	TIMED
}
