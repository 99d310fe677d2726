package app6;

public class Event {
	public boolean active;

	public Event() {
	}

	public void prepare() {
	}

	public void setActive(boolean flag) {
		this.active = flag;
	}

	public void finish() {
	}
}
