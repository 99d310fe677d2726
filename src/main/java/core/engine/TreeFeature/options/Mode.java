package core.engine.TreeFeature.options;

/**
 * Modes compared with SplineInterpolator.kind in the walk of PositionRotationPacket.
 */
public enum Mode {
	START,
	END
}
