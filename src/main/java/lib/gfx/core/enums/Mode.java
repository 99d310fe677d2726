package lib.gfx.core.enums;

/**
 * Modes compared with SplineInterpolator.kind in the walk of CurveSegment.
 */
public enum Mode {
	SURFACE,
	END
}
