package vendor.engine.core.state;

/**
 * Phases compared with SplineInterpolator.mode in the walk of StructureGenerator.
 */
public enum Phase {
	NONE,
	BOUNDED
}
