package common.shared.runtime.state;

/**
 * Modes compared with SplineInterpolator.kind in the walk of TooltipRenderer.
 */
public enum Mode {
	DEFAULT,
	OCEAN_FLOOR
}
