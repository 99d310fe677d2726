package app7;

public class ScheduledTask {
	public Object callback;

	public ScheduledTask() {
	}
}
