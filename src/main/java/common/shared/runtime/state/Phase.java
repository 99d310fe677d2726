package common.shared.runtime.state;

/**
 * Phases compared with SplineInterpolator.mode in the walk of TooltipRenderer.
 */
public enum Phase {
	NONE,
	PARTIAL
}
