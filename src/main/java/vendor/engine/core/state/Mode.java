package vendor.engine.core.state;

/**
 * Modes compared with SplineInterpolator.strategy in the walk of StructureGenerator.
 */
public enum Mode {
	UPPER,
	LOWER
}
