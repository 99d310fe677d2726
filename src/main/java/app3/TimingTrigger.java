package app3;

import app.curve5.TimingTask;
import app.curve4.ThrowingAction;
import app.layout.Settings;

/** The step TimingTask adds for its values; its own handling of the packet is not in the code base, so the packet passes on unchanged. */
public class TimingTrigger implements ThrowingAction {
	/** What the constructor was given, in order. */
	public final Object[] arguments;

	public TimingTrigger() {
		this.arguments = new Object[0];
	}

	public TimingTrigger(TimingTask timingTask) {
		this.arguments = new Object[] {timingTask};
	}

	@Override
	public void perform(Settings writer) throws Exception {
	}
}
