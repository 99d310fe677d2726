package base.engine.kernel.state;

/**
 * Phases compared with SplineInterpolator.mode in the walk of SlotMenu.
 */
public enum Phase {
	DIRECT,
	RANGE
}
