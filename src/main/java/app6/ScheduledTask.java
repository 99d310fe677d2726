package app6;

import app.search2.RangeSearchTask;

public class ScheduledTask {
	/** What the constructor was given, in order. */
	public final Object[] arguments;

	public ScheduledTask() {
		this.arguments = new Object[0];
	}

	public ScheduledTask(RangeSearchTask rangeSearchTask) {
		this.arguments = new Object[] {rangeSearchTask};
	}
}
