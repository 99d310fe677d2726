package app3;

import app.curve5.TimingTask;

public class TimingTrigger {
	/** What the constructor was given, in order. */
	public final Object[] arguments;

	public TimingTrigger() {
		this.arguments = new Object[0];
	}

	public TimingTrigger(TimingTask timingTask) {
		this.arguments = new Object[] {timingTask};
	}
}
