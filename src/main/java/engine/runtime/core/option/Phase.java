package engine.runtime.core.option;

/**
 * Phases compared with SplineInterpolator.phase in the walk of EnumTypeAdapterFactory and CurveRenderer.
 */
public enum Phase {
	FIXED,
	SPLIT,
	FIXED_STEP,
	BOUNDED
}
