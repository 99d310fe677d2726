package lib.engine.TreeFeature.options;

/**
 * Modes compared with SplineInterpolator.kind in the walk of EntityPositionPacket.
 */
public enum Mode {
	START,
	END
}
