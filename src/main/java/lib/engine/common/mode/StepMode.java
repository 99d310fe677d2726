package lib.engine.common.mode;

public enum StepMode {
	FIXED,
	ADAPTIVE
}
