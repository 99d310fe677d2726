package lib.shared.core.config;

/**
 * Modes compared with SplineInterpolator.anchor and mode in the walk of SamplerBase and MatrixCopyTask.
 */
public enum Mode {
	START,
	END,
	UPPER,
	LOWER
}
