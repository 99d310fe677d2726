package common.engine.util.state;

/**
 * Modes compared with SplineInterpolator.kind in the walk of CommandRunner.
 */
public enum Mode {
	SURFACE,
	OCEAN_FLOOR
}
