package app5;

public class ArraySorter {
	public ArraySorter() {
	}
}
