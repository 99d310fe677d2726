package shared.runtime.core.types;

/**
 * Modes compared with SplineInterpolator.filter in the walk of LineBreaker.
 */
public enum Mode {
	CURRENT,
	NEXT
}
