package app4;

public class SortedSearch2 {
	public SortedSearch2() {
	}
}
