package core.util.common.settings;

/**
 * Phases compared with SplineInterpolator.mode in the walk of VertexCopyTask.
 */
public enum Phase {
	SAMPLES,
	TIME
}
