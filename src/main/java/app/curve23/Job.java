package app.curve23;

import engine.render.ListenerInvocation;

/**
 * A queued piece of work handed to the dispatcher; it carries the runnable whose process step runs later.
 */
public class Job extends ListenerInvocation {
	private final Runnable task;

	public Job(Runnable task) {
		super(null, new Object[] { task });
		this.task = task;
	}

	public Runnable getTask() {
		return task;
	}
}
