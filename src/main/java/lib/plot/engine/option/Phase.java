package lib.plot.engine.option;

/**
 * Phases compared with SplineInterpolator.phase in the walk of ScanlineTask.
 */
public enum Phase {
	START,
	END
}
