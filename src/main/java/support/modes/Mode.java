package support.modes;

/**
 * Modes compared with SplineInterpolator.mode in the walk of TradeMenu.
 */
public enum Mode {
	NONE,
	REPLACE
}
