package world.gen.TreeFeature.types;

/**
 * Modes compared with SplineInterpolator.kind in the walk of VarIntCodec.
 */
public enum Mode {
	START,
	END
}
