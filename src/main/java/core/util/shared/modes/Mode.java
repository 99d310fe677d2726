package core.util.shared.modes;

/**
 * Modes compared with SplineInterpolator.kind in the walk of TextPanel.
 */
public enum Mode {
	RANDOM_ID,
	END
}
