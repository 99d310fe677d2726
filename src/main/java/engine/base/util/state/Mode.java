package engine.base.util.state;

/**
 * Modes compared with SplineInterpolator.blend and kind in the walk of PathNavigator and Actor.
 */
public enum Mode {
	START,
	END,
	SURFACE,
	OCEAN_FLOOR
}
