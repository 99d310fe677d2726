package lib.common.engine.modes;

/**
 * Modes compared with SplineInterpolator.sBlendMode in the walk of TextListEntry.
 */
public enum Mode {
	START,
	END
}
