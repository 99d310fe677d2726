package shared.common.core.settings;

/**
 * Modes compared with SplineInterpolator.mode in the walk of GroundNavigator.
 */
public enum Mode {
	START,
	END
}
