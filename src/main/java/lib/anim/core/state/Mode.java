package lib.anim.core.state;

/**
 * Modes compared with SplineInterpolator.blendMode in the walk of GaugeView.
 */
public enum Mode {
	CURRENT,
	PREVIOUS
}
