package support.modes;

/**
 * Phases compared with SplineInterpolator.phase in the walk of TradeMenu.
 */
public enum Phase {
	NONE,
	SWEEP
}
