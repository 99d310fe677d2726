package engine.runtime.core.option;

/**
 * Modes compared with SplineInterpolator.mode in the walk of EnumTypeAdapterFactory and CurveRenderer.
 */
public enum Mode {
	FIRST,
	LAST,
	NONE,
	REPLACE
}
