package shared.gen.util.enums;

/**
 * Modes compared with SplineInterpolator.kind in the walk of TaskRunner.
 */
public enum Mode {
	DEFAULT,
	OCEAN_FLOOR
}
