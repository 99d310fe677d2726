package lib.engine.core.types;

/**
 * Surface kind selected by SplineInterpolator.kind when choosing states in Cache.render.
 */
public enum Mode {
	SURFACE,
	OCEAN_FLOOR
}
