package engine.core.base.interp;

/**
 * Modes compared with SplineInterpolator.kind in the walk of ScatterDecorator.
 */
public enum Mode {
	LOWER,
	UPPER
}
