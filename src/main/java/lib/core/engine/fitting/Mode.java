package lib.core.engine.fitting;

/**
 * Modes compared with SplineInterpolator.kind in the walk of BlockWorker.
 */
public enum Mode {
	CURRENT,
	LOWER
}
