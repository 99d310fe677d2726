package app11.search.sorted;

import app.layout.Packet2;

public class Dispatcher {
	public Dispatcher() {
	}

	public void submit(Packet2<?> packet) {
	}
}
