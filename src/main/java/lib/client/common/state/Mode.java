package lib.client.common.state;

/**
 * Modes compared with SplineInterpolator.kind in the walk of ClickAction.
 */
public enum Mode {
	STEP,
	NEXT
}
