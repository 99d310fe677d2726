package shared.engine.TreeFeature.types;

/**
 * Modes compared with SplineInterpolator.kind in the walk of SplinePainter.
 */
public enum Mode {
	START,
	END
}
