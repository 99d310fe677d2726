package core.shared.runtime.options;

/**
 * Modes compared with SplineInterpolator.interpolationMode in the walk of BlockStateSchema.
 */
public enum Mode {
	CURRENT,
	NEXT
}
