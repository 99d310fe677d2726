package app2;

public class BaseLayer2<T> {
	public BaseLayer2() {
	}
}
