package shared.util.core.options;

/**
 * Phases compared with SplineInterpolator.phase and mode in the walk of StreamDecoder and BlockCopyTask.
 */
public enum Phase {
	BY_COUNT,
	BY_VALUE,
	NONE,
	PARTIAL
}
