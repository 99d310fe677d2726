package lib.common.util.enums;

/**
 * Modes compared with SplineInterpolator.kind in the walk of Painter.
 */
public enum Mode {
	START,
	END
}
