package app3;

import app.curve11.PageLoader;

public class Task extends app.search.FitTask {
	/** What the constructor was given, in order. */
	public final Object[] arguments;

	public Task() {
		this.arguments = new Object[0];
	}

	public Task(PageLoader pageLoader) {
		this.arguments = new Object[] {pageLoader};
	}
}
