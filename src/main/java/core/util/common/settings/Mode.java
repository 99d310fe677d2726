package core.util.common.settings;

/**
 * Modes compared with SplineInterpolator.kind in the walk of VertexCopyTask.
 */
public enum Mode {
	END,
	START
}
