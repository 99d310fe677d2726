package engine.core.common.settings;

/**
 * Modes compared with SplineInterpolator.kind and mode in the walk of PolyPath and others.
 */
public enum Mode {
	SURFACE,
	OCEAN_FLOOR,
	START,
	END,
	CURRENT,
	PREVIOUS
}
