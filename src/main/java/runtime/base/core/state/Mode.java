package runtime.base.core.state;

/**
 * Modes compared with SplineInterpolator.blend in the walk of StructureBuilder.
 */
public enum Mode {
	NONE,
	STEP
}
