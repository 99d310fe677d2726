package lib.common.util.mode;

/**
 * Modes compared with SplineInterpolator.filter and kind in the walk of AbstractFeature and MainPanel.
 */
public enum Mode {
	START,
	END,
	NORMAL,
	OCEAN_FLOOR
}
