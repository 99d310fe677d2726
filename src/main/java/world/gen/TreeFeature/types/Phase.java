package world.gen.TreeFeature.types;

/**
 * Phases compared with SplineInterpolator.mode in the walk of VarIntCodec.
 */
public enum Phase {
	NONE,
	PARTIAL
}
