package base.engine.core.settings;

/**
 * Phases compared with SplineInterpolator.phase in the walk of ByteMarkerEncoder and ConditionAdapter.
 */
public enum Phase {
	INDEXED,
	SEARCHED,
	NONE,
	ACTIVE
}
