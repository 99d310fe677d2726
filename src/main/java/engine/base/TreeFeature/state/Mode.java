package engine.base.TreeFeature.state;

/**
 * Modes compared with SplineInterpolator.kind in the walk of CipherEncoder.
 */
public enum Mode {
	START,
	END
}
