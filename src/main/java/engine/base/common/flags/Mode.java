package engine.base.common.flags;

/**
 * Modes compared with SplineInterpolator.kind and blendMode in the walk of CurveSampler7 and others.
 */
public enum Mode {
	START,
	END
}
