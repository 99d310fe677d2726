package app5;

public class SortedLocator {
	public SortedLocator() {
	}
}
