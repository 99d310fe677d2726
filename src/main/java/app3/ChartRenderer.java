package app3;

public class ChartRenderer {
	public ChartRenderer() {
	}
}
