package engine.core.base.flow;

/**
 * Modes compared with SplineInterpolator.mode in the walk of RangeLocator.
 */
public enum Mode {
	RAW,
	PREVIOUS
}
