package lib.engine.common.settings;

/**
 * Modes compared with SplineInterpolator.mode in the walk of TimingInterpolator.
 */
public enum Mode {
	CURRENT,
	PREVIOUS
}
