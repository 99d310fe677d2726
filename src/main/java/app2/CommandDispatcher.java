package app2;

public class CommandDispatcher {
	public Object executor;

	public CommandDispatcher() {
	}

	public Object getExecutor() {
		return this.executor;
	}
}
