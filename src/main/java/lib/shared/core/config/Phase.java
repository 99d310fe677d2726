package lib.shared.core.config;

/**
 * Phases compared with SplineInterpolator.mode and phase in the walk of SamplerBase and MatrixCopyTask.
 */
public enum Phase {
	NONE,
	PARTIAL,
	FIXED,
	ADAPTIVE
}
