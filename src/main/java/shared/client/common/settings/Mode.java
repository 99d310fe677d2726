package shared.client.common.settings;

/**
 * Modes compared with SplineInterpolator.mode in the walk of KeyframeAnimator.
 */
public enum Mode {
	LAND,
	SCAN
}
