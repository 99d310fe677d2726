package core.engine.TreeFeature.types;

/**
 * Modes compared with SplineInterpolator.kind in the walk of ItemComparator and LayerCompositor.
 */
public enum Mode {
	OCEAN_FLOOR,
	SURFACE,
	START,
	END
}
