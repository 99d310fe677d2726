package shared.core.TreeFeature.state;

/**
 * Modes compared with SplineInterpolator.kind in the walk of BlockCopyTask.
 */
public enum Mode {
	SURFACE,
	LOWER
}
