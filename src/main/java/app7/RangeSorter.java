package app7;

public class RangeSorter {
	public RangeSorter() {
	}
}
