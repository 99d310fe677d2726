package engine.base.common.enums;

/**
 * Modes compared with SplineInterpolator.filter in the walk of GridWorker.
 */
public enum Mode {
	HOLD,
	NEXT
}
