package app3;

public class SearchIndex {
	public SearchIndex() {
	}
}
