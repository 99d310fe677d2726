package engine.core.shared.state;

/**
 * Modes compared with SplineInterpolator.blendMode and kind in the walk of MethodEntry and others.
 */
public enum Mode {
	START,
	END,
	SURFACE,
	STEP,
	CURRENT,
	NEXT
}
