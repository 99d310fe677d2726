package ext.shared.common.state;

/**
 * Phases compared with SplineInterpolator.mode in the walk of EffectEmitter.
 */
public enum Phase {
	NONE,
	OCEAN_FLOOR
}
