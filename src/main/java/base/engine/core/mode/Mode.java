package base.engine.core.mode;

/**
 * Modes compared with SplineInterpolator.kind and interpolation in the walk of CropBlock and others.
 */
public enum Mode {
	SURFACE,
	OCEAN_FLOOR,
	HOLD,
	REPLACE
}
