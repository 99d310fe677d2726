package base.engine.core.settings;

/**
 * Modes compared with SplineInterpolator.mode in the walk of ByteMarkerEncoder and ConditionAdapter.
 */
public enum Mode {
	CURRENT,
	NEXT,
	PREVIOUS
}
