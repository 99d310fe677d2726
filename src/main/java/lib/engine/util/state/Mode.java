package lib.engine.util.state;

/**
 * Modes compared with SplineInterpolator.kind in the walk of FeatureConfig6 and ShapeBlock.
 */
public enum Mode {
	FIRST,
	NEXT,
	OCEAN_FLOOR,
	UNDERGROUND
}
