package lib.common.engine.types;

/**
 * Modes compared with SplineInterpolator.kind in the walk of FilterCollector.
 */
public enum Mode {
	START,
	END
}
