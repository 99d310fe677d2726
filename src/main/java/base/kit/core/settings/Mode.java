package base.kit.core.settings;

/**
 * Modes compared with SplineInterpolator.kind in the walk of Dispatch.
 */
public enum Mode {
	SURFACE,
	LOWER
}
