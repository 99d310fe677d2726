package app6;

public class Stopwatch2 {
	public double elapsed;

	public Stopwatch2() {
	}

	public void start() {
	}

	public double getElapsed() {
		return this.elapsed;
	}
}
