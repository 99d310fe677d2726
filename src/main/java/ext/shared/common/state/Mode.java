package ext.shared.common.state;

/**
 * Modes compared with SplineInterpolator.blendMode in the walk of EffectEmitter.
 */
public enum Mode {
	START,
	END
}
