package app5;

import app.curve13.Buffer;

public class SearchWorker {
	/** What the constructor was given, in order. */
	public final Object[] arguments;

	public SearchWorker() {
		this.arguments = new Object[0];
	}

	public SearchWorker(Buffer buffer) {
		this.arguments = new Object[] {buffer};
	}
}
