package app7;

/** A task held for later: what it runs when its time comes. */
public class ScheduledTask {
	public Runnable callback;

	public ScheduledTask() {
	}

	public ScheduledTask(Runnable callback) {
		this.callback = callback;
	}
}
