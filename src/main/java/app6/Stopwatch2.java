package app6;

/** Measures the milliseconds gone by since it was started. */
public class Stopwatch2 {
	private long startTime = System.currentTimeMillis();

	public Stopwatch2() {
	}

	public void start() {
		this.startTime = System.currentTimeMillis();
	}

	public long getElapsed() {
		return System.currentTimeMillis() - this.startTime;
	}
}
