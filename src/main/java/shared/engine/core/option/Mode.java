package shared.engine.core.option;

/**
 * Modes compared with SplineInterpolator.blendMode in the walk of OreFeature.
 */
public enum Mode {
	START,
	END
}
