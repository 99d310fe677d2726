package common.shared.core.options;

/**
 * Modes compared with SplineInterpolator.sampling in the walk of TimelineRenderer.
 */
public enum Mode {
	FIRST,
	LAST
}
