package shared.motion.base.types;

/**
 * Modes compared with SplineInterpolator.interpolation in the walk of TextPanel.
 */
public enum Mode {
	NONE,
	TARGET
}
