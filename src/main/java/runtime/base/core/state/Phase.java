package runtime.base.core.state;

/**
 * Phases compared with SplineInterpolator.mode in the walk of StructureBuilder.
 */
public enum Phase {
	NONE,
	SEGMENT
}
