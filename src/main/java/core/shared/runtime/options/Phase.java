package core.shared.runtime.options;

/**
 * Phases compared with SplineInterpolator.mode in the walk of BlockStateSchema.
 */
public enum Phase {
	NONE,
	STEPPED
}
