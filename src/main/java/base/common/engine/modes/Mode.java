package base.common.engine.modes;

/**
 * Modes compared with SplineInterpolator.anchor in the walk of CacheFlushTask.
 */
public enum Mode {
	START,
	END
}
