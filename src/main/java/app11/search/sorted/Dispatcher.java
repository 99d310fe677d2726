package app11.search.sorted;

import app.render.Range;

public class Dispatcher {
	public Dispatcher() {
	}

	public void submit(Range range) {
	}
}
