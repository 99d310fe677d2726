package base.common.core.anim;

/**
 * Modes compared with SplineInterpolator.kind in the walk of BootsItem.
 */
public enum Mode {
	START,
	TARGET
}
