package core.engine.util.modes;

/**
 * Modes compared with SplineInterpolator.kind in the walk of Registry.
 */
public enum Mode {
	START,
	END
}
