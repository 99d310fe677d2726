package lib.plot.engine.option;

/**
 * Modes compared with SplineInterpolator.mode in the walk of ScanlineTask.
 */
public enum Mode {
	DIRECT,
	SEARCH
}
