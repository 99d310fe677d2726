package engine.shared.core.state;

/**
 * Phases compared with SplineInterpolator.mode and phase in the walk of PathEmitter and others.
 */
public enum Phase {
	INDEXED,
	TIMED,
	BY_INDEX,
	BY_VALUE,
	NONE,
	RANGE,
	PARTIAL,
	FORWARD,
	In,
	Out,
	BELOW,
	CLAMPED,
	STEPPED,
	DISCRETE,
	ASCENDING,
	FULL,
	RANGED
}
