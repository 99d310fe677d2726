package engine.core.shared.modes;

/**
 * Modes compared with SplineInterpolator.boundMode and sampleMode in the walk of ControlFlowProbe and others.
 */
public enum Mode {
	LOWER,
	UPPER,
	START,
	END,
	SURFACE,
	OCEAN_FLOOR,
	DIRECT,
	TARGET
}
