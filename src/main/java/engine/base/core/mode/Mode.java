package engine.base.core.mode;

/**
 * Modes compared with SplineInterpolator.filter and kind in the walk of CameraController and others.
 */
public enum Mode {
	SURFACE,
	OCEAN_FLOOR,
	NONE,
	REPLACE,
	START,
	END,
	RAW,
	FIRST,
	LAST
}
