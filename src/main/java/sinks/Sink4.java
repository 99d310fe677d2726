package sinks;

public class Sink4 {
	private static final int SIZE = 1 << 12;
	private double[] values = new double[SIZE];
	private long l;
	private int i;

	public int value(long l) {
		return (int) this.values[(int) l];
	}

	public void plot(long l, int i) {
		this.l = l;
		this.i = i;
	}
}
