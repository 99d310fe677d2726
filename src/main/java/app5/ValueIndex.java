package app5;

public class ValueIndex<T> {
	public ValueIndex() {
	}
}
