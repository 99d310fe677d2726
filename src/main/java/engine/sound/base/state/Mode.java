package engine.sound.base.state;

/**
 * Modes compared with SplineInterpolator.mode in the walk of ResampleTask.
 */
public enum Mode {
	CURRENT,
	NEXT
}
