package buffers;

public class Sink4 {
	private double value;
	private boolean value2;

	public Sink4(double value, boolean value2) {
		this.value = value;
		this.value2 = value2;
	}

	public double get(long value) { return 0.0; }

	public void set(long value, double value2) {}

	public void put(double value, double value2) {}
}
