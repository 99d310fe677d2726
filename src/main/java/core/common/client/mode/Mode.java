package core.common.client.mode;

/**
 * Modes compared with SplineInterpolator.filter in the walk of AbstractChestedHorse.
 */
public enum Mode {
	ALL,
	LAST
}
