package engine.core.runtime.options;

/**
 * Modes compared with SplineInterpolator.kind in the walk of PathSimplifier.
 */
public enum Mode {
	FIRST,
	LAST
}
