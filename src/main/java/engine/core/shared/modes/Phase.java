package engine.core.shared.modes;

/**
 * Phases compared with SplineInterpolator.mode and phase in the walk of ControlFlowProbe and others.
 */
public enum Phase {
	NONE,
	RANGE,
	PARTIAL,
	INDEXED,
	STEPPED
}
