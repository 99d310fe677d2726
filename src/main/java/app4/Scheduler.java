package app4;

public class Scheduler {
	public Scheduler() {
	}

	public void update() {
	}
}
