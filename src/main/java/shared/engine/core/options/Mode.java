package shared.engine.core.options;

/**
 * Modes compared with SplineInterpolator.sampleMode and kind in the walk of ManhattanCost and others.
 */
public enum Mode {
	START,
	END,
	SURFACE,
	OCEAN_FLOOR
}
