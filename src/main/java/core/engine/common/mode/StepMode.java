package core.engine.common.mode;

public class StepMode {
	public static final StepMode FIXED = new StepMode();
	public static final StepMode SEEK = new StepMode();

	public StepMode() {
	}
}
