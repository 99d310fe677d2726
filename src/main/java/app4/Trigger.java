package app4;

import app7.PollTask;

public class Trigger {
	/** What the constructor was given, in order. */
	public final Object[] arguments;

	public Trigger() {
		this.arguments = new Object[0];
	}

	public Trigger(PollTask pollTask) {
		this.arguments = new Object[] {pollTask};
	}
}
