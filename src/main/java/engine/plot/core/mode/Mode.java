package engine.plot.core.mode;

/**
 * Modes compared with SplineInterpolator.kind in the walk of SearchIndex3.
 */
public enum Mode {
	HEAT_MAP,
	UPPER
}
