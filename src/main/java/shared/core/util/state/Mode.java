package shared.core.util.state;

/**
 * Modes compared with SplineInterpolator.filter in the walk of AbstractChannelHandler.
 */
public enum Mode {
	SURFACE,
	OCEAN_FLOOR
}
