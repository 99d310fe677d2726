package app2;

public class Category2 {
	public Category2() {
	}
}
