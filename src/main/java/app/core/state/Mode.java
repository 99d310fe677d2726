package app.core.state;

/**
 * Modes compared with SplineInterpolator.mode and kind in the walk of SegmentRenderer and GsonRegistry.
 */
public enum Mode {
	START,
	END
}
