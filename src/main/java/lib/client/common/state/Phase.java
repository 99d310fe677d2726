package lib.client.common.state;

/**
 * Phases compared with SplineInterpolator.mode in the walk of ClickAction.
 */
public enum Phase {
	NONE,
	RUNNING
}
