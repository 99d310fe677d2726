package core.shared.common.state;

/**
 * Modes compared with SplineInterpolator.mode and sampleMode in the walk of Listener10 and SampleWriter.
 */
public enum Mode {
	LOWER,
	UPPER,
	INDEXED,
	RANGED
}
