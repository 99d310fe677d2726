package animation.chart;

public enum Feature {
	SPREAD;
}
