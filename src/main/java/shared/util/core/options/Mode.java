package shared.util.core.options;

/**
 * Modes compared with SplineInterpolator.mode and kind in the walk of StreamDecoder and BlockCopyTask.
 */
public enum Mode {
	START,
	END,
	CURRENT,
	THRESHOLD
}
