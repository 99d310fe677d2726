package base.core.common.modes;

/**
 * Modes compared with SplineInterpolator.kind in the walk of PageRenderer.
 */
public enum Mode {
	SURFACE,
	END
}
