package lib.table.core.mode;

/**
 * Modes compared with SplineInterpolator.kind in the walk of StateRemapper.
 */
public enum Mode {
	START,
	END
}
