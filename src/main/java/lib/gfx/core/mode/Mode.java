package lib.gfx.core.mode;

/**
 * Modes compared with SplineInterpolator.kind in the walk of Command.
 */
public enum Mode {
	START,
	END
}
