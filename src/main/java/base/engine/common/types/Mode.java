package base.engine.common.types;

/**
 * Modes compared with SplineInterpolator.kind and interpolation in the walk of ResourceCodec and others.
 */
public enum Mode {
	KEEP,
	REPLACE,
	SURFACE,
	OCEAN_FLOOR,
	START,
	END
}
