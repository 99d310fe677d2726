package shared.core.base.types;

/**
 * Modes compared with SplineInterpolator.kind in the walk of AbstractModelRenderer.
 */
public enum Mode {
	SURFACE,
	OCEAN_FLOOR
}
