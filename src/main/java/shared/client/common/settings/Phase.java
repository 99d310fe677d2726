package shared.client.common.settings;

/**
 * Phases compared with SplineInterpolator.phase in the walk of KeyframeAnimator.
 */
public enum Phase {
	START,
	END
}
