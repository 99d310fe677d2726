package core.base.engine.gen;

/**
 * Modes compared with SplineInterpolator.kind in the walk of ClusterFeature.
 */
public enum Mode {
	DEFAULT,
	OCEAN_FLOOR
}
