package app7;

public class SortedRangeSearcher {
	public SortedRangeSearcher() {
	}
}
