package core.common.base.types;

/**
 * Phases compared with SplineInterpolator.mode and interpolationMode in the walk of ResampleWorker and BlockCopier.
 */
public enum Phase {
	NONE,
	PARTIAL,
	BOUNDED
}
